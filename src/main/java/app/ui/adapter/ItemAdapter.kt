/*
 * Binds a list of items to rows whose layout each item picks. The layout id doubles as the view
 * type, so onCreateViewHolder inflates exactly the layout that getItemViewType returned for that
 * position. Click listeners are fixed once per inflated row, and later rebinding only swaps the
 * viewModel variable. A click reports its current adapter position and the id of the clicked view
 * to one shared IdChangeListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.IdChangeListener
import app.ui.item.BaseItem

/**
 * A list of rows, each shown with the layout its item names and bound to it as the layout's
 * viewModel. A click on a row, or on one of its views with an id, reaches the listener as
 * onIdChanged(position, id of the clicked view).
 */
class ItemAdapter<T : BaseItem>(
    private val items: ArrayList<T>,
    private val listener: IdChangeListener
) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Rows with equal layout ids share a view type, so RecyclerView recycles a holder only into
     * rows using the same layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        val holder = ItemViewHolder(binding)
        // Listeners are attached once here rather than in onBindViewHolder, so rebinding a
        // recycled row never stacks extra listeners.
        holder.listenTo(binding.root, listener)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // setVariable returns false when the layout has no variable with this id, leaving the row
        // unbound without an error.
        holder.binding.setVariable(VIEW_MODEL, items[position])
        // Forces the new item onto the views now instead of on the next frame, so a recycled row
        // never shows its old item's values.
        holder.binding.executePendingBindings()
    }

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /** The row and every view in it that has an id and no click of its own report clicks. */
        fun listenTo(view: View, listener: IdChangeListener) {
            // The row itself always listens; a child only listens if it has an id and nothing else
            // has claimed its clicks. This way, a button with its own handler keeps that handler.
            if (view === itemView || (view.id != View.NO_ID && !view.hasOnClickListeners())) {
                view.setOnClickListener {
                    // The position is read at click time, not captured when the listener is set,
                    // so clicks stay correct after inserts and removals.
                    val position = bindingAdapterPosition
                    // NO_POSITION comes back while the row is being removed or before a pending
                    // layout settles, and such clicks are dropped.
                    if (position != RecyclerView.NO_POSITION) listener.onIdChanged(position, it.id)
                }
            }
            // Walks the whole view tree depth first, so nested ids inside groups are reached as
            // well.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) listenTo(view.getChildAt(i), listener)
            }
        }
    }

    companion object {
        /** The BR id of the viewModel variable every row layout declares. */
        const val VIEW_MODEL = 18
    }
}
