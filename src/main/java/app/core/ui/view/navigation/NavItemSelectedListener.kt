/*
 * Switches tabs using at most one back stack entry: the first tab is the root, and any other tab
 * is a single transaction, named after the first tab's tag, that can be popped. The shared
 * references (selected tag, first-tab flag, current controller) are updated after the fragment
 * work, so anyone holding them sees the new tab.
 */
package app.core.ui.view.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Switches to the tab's navigation host when another bottom item is selected: the back stack is
 * popped to the first tab, the new host is attached as primary and the others are detached, and
 * for any tab but the first the change goes on the back stack under the first tab's tag.
 */
class NavItemSelectedListener(
        private val fragmentManager: FragmentManager,
        private val graphIdToTagMap: SparseArray<String>,
        private val selectedItemTag: Ref.ObjectRef<String>,
        private val firstFragmentTag: String?,
        private val isOnFirstFragment: Ref.BooleanRef,
        private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Nothing changes once the state has been saved.
        if (fragmentManager.isStateSaved) return false

        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Selecting the current tab again changes nothing here; returning false leaves the bar's
        // selection as it was.
        if (selectedItemTag.element == newlySelectedItemTag) return false

        // Popping inclusive undoes any earlier tab switch, so only one switch entry is ever on the
        // stack and the first tab is attached again. Example: on B, choosing C pops B's entry and
        // then commits C's.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        // The first tab is always at the bottom of the back stack, so it is not added again.
        if (firstFragmentTag != newlySelectedItemTag) {
            fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                    .apply {
                        for (index in 0 until graphIdToTagMap.size()) {
                            val fragmentTag = graphIdToTagMap.valueAt(index)
                            if (fragmentTag != newlySelectedItemTag) {
                                // Every tag in the map must have a fragment. The detach loop also
                                // detaches the first tab, which a back press attaches again by
                                // popping this entry.
                                detach(fragmentManager.findFragmentByTag(fragmentTag)!!)
                            }
                        }
                    }
                    .addToBackStack(firstFragmentTag)
                    .setReorderingAllowed(true)
                    .commit()
        }
        // Updated even when the first tab was chosen and no transaction ran, since the pop alone
        // restored that tab.
        selectedItemTag.element = newlySelectedItemTag
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        // This uses setValue, so it must run on the main thread, as selection callbacks do.
        selectedNavController.value = selectedFragment.navController
        return true
    }
}
