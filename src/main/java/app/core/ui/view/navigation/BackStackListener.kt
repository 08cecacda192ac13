/*
 * Runs after every back stack change to keep the bottom bar and the shown graph in step. It shares
 * mutable state with its creator through Ref holders, so every call reads the latest first-tab
 * flag and graph id.
 */
package app.core.ui.view.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When the back stack no longer holds the first tab's entry while another tab is shown, the first
 * tab is selected again. A selected graph left without a current destination is reset to its
 * start.
 */
class BackStackListener(
        private val navigationView: BottomNavigationView,
        private val isOnFirstFragment: Ref.BooleanRef,
        private val fragmentManager: FragmentManager,
        private val firstFragmentTag: String?,
        private val firstFragmentGraphId: Ref.IntRef,
        private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Example: on a second tab, back pops the entry named after the first tab; the scan then
        // finds no such entry, so the first tab is selected and the bar's selection listener runs
        // as if it had been tapped.
        if (!isOnFirstFragment.element && !isOnBackStack(firstFragmentTag)) {
            navigationView.selectedItemId = firstFragmentGraphId.element
        }

        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph's own id starts the graph again at its start
                // destination.
                controller.navigate(controller.graph.id)
            }
        }
    }

    private fun isOnBackStack(backStackName: String?): Boolean {
        // Names are compared with ==, so a null tag matches an entry that was added without a
        // name.
        for (index in 0 until fragmentManager.backStackEntryCount) {
            if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
                return true
            }
        }
        return false
    }
}
