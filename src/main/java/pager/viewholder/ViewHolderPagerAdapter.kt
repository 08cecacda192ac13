/*
 * A PagerAdapter that reuses page view holders from a pool and keeps each page's view hierarchy
 * state by position. instantiateItem takes the first free holder, or creates one with createItem,
 * attaches its view, binds it with bindItem and restores any state saved for that position;
 * destroyItem saves the state, detaches the view and frees the holder. saveState adds the attached
 * pages' states and returns them in a Bundle that restoreState reads back. Subclasses supply
 * getItemCount, createItem and bindItem.
 */
package pager.viewholder

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.util.ConcurrentModificationException
import java.util.Objects

abstract class ViewHolderPagerAdapter<VH : ViewHolderPagerAdapter.ViewHolder> : PagerAdapter() {

	/**
	 * Pools keyed by view type; only key 0 is used, since instantiateItem always asks createItem
	 * for type 0.
	 */
	private val pools = SparseArray<Pool<VH>>()
	/**
	 * Maps a page position to a Bundle holding that page's hierarchy state under HIERARCHY_KEY.
	 */
	private var savedStates = SparseArray<Parcelable>()

	abstract class ViewHolder(val itemView: View) {
		open var position = 0
		open var attached = false

		companion object {
			const val HIERARCHY_KEY = "a\$b"
		}

	}

	override fun getCount(): Int {
		return getItemCount()
	}

	abstract fun getItemCount(): Int

	override fun isViewFromObject(view: View, `object`: Any): Boolean {
		return `object` is ViewHolder && `object`.itemView === view
	}

	abstract fun bindItem(holder: VH, position: Int)

	abstract fun createItem(parent: ViewGroup, type: Int): VH

	/**
	 * POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
	 * notifyDataSetChanged, so each page is rebound with fresh data.
	 */
	override fun getItemPosition(`object`: Any): Int {
		return POSITION_NONE
	}

	override fun instantiateItem(parent: ViewGroup, position: Int): Any {
		var pool = pools[0]
		if (pool == null) {
			pool = Pool(this)
			pools.put(0, pool)
		}
		return run {
			// Example: with three pooled holders where only the second is free, that one is
			// rebound; if none is free, a new holder is created and added to the pool.
			for (i in 0 until pool.items.size) {
				val item = pool.items[i]
				if (!item.attached) {
					Objects.requireNonNull(item).attached = true
					item.position = position
					parent.addView(item.itemView)
					bindItem(item, position)
					// Binding comes before restoring, so the saved view state is applied on top of
					// freshly bound data.
					var items: SparseArray<Parcelable>? = null
					val state = savedStates[position]
					if (state is Bundle && state.containsKey(ViewHolder.HIERARCHY_KEY)) {
						items = state.getSparseParcelableArray(ViewHolder.HIERARCHY_KEY)
					}
					if (items != null) {
						item.itemView.restoreHierarchyState(items)
					}
					return item
				}
			}
			val holder: VH = pool.adapter.createItem(parent, 0)
			pool.items.add(holder)
			Objects.requireNonNull(holder).attached = true
			holder.position = position
			parent.addView(holder.itemView)
			bindItem(holder, position)
			var items: SparseArray<Parcelable>? = null
			val state = savedStates[position]
			if (state is Bundle && state.containsKey(ViewHolder.HIERARCHY_KEY)) {
				items = state.getSparseParcelableArray(ViewHolder.HIERARCHY_KEY)
			}
			if (items != null) {
				holder.itemView.restoreHierarchyState(items)
			}
			holder
		}
	}

	override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
		// The page's state is kept by position; the holder stays in the pool, marked free for the
		// next instantiateItem.
		if (`object` is ViewHolder) {
			val items = SparseArray<Parcelable>()
			`object`.itemView.saveHierarchyState(items)
			savedStates.put(`object`.position, Bundle().apply { putSparseParcelableArray(ViewHolder.HIERARCHY_KEY, items) })
			parent.removeView(`object`.itemView)
			`object`.attached = false
		}
	}

	override fun saveState(): Parcelable {
		val pendingHolders: MutableList<ViewHolder> = ArrayList()
		val size = pools.size()
		// Attached holders are gathered first and saved afterwards. Entries for pages no longer
		// attached stay in savedStates as destroyItem or an earlier save left them.
		for (index in 0 until size) {
			if (size != pools.size()) throw ConcurrentModificationException()
			pools.keyAt(index)
			val pool = pools.valueAt(index)
			for (holder in pool.items) {
				if (holder.attached) {
					pendingHolders.add(holder)
				}
			}
		}
		for (holder in pendingHolders) {
			val position = holder.position
			val items = SparseArray<Parcelable>()
			holder.itemView.saveHierarchyState(items)
			val state = Bundle()
			state.putSparseParcelableArray(ViewHolder.HIERARCHY_KEY, items)
			savedStates.put(position, state)
		}
		return Bundle().apply {
			putSparseParcelableArray(STATE_KEY, savedStates)
		}
	}

	override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
		if (state is Bundle) {
			state.classLoader = loader
			// A Bundle without STATE_KEY clears all saved page states; a state that is not a
			// Bundle leaves them unchanged.
			savedStates = if (state.containsKey(STATE_KEY)) {
				state.getSparseParcelableArray(STATE_KEY)
			} else {
				SparseArray()
			}
		}
		super.restoreState(state, loader)
	}

	private class Pool<VH : ViewHolder>(val adapter: ViewHolderPagerAdapter<VH>) {
		val items: MutableList<VH> = ArrayList()

	}

	companion object {
		const val STATE_KEY = "a"
	}

}
