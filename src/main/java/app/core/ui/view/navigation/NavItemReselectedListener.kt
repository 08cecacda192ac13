/*
 * Handles a tap on the item that is already selected: the item id picks the tag, the tag picks the
 * host fragment, and that host's controller pops back to its start.
 */
package app.core.ui.view.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Reselecting the current bottom item pops its navigation graph back to its start destination.
 */
class NavItemReselectedListener(
        private val graphIdToTagMap: SparseArray<String>,
        private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        // Each item id must map to the tag of an added NavHostFragment; otherwise the cast throws.
        val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment
        val navController = selectedFragment.navController
        // Passing false keeps the start destination itself; if the graph is already there, nothing
        // is popped.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
