/*
 * Connects the bottom navigation view to one navigation host fragment per graph in navGraphIds,
 * which holds only the home graph. setupNavigation runs once per activity instance: from onCreate
 * on a fresh start, or from onRestoreInstanceState after recreation. It attaches the host whose
 * graph id matches the selected item and detaches the others. It then registers selection,
 * reselection and back stack listeners that share one tag map and several mutable holders, and
 * lets a host that handles the launch intent's deep link select its tab. The chosen NavController
 * reaches getNavController through a LiveData observer.
 */
package com.fendatia.bramemex.ui.view.navigation

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import app.ui.base.BaseScreen
import app.core.ui.view.navigation.BackStackListener
import app.core.ui.view.navigation.NavItemReselectedListener
import app.core.ui.view.navigation.NavItemSelectedListener
import app.databinding.MainActivityBinding
import app.databinding.MainActivityBindingBase
import com.fendatia.bramemex.R
import kotlin.jvm.internal.Ref
import navigation.extension.fragment.host.obtainNavHostFragment

/**
 * Holds all bottom navigation fragments and acts as their host activity.
 * A navigation host fragment is obtained for each navigation graph and the
 * [NavController] of the selected tab is kept.
 */
class BottomNavigationActivity : BaseActivity<BaseViewModel<*>>() {

    override fun getLayoutResId(): Int {
        return R.layout.bottom_nav_layout
    }

    override fun usesDirectContentView(): Boolean = true

    /**
     * A null view model is skipped; a view model that is not a BaseScreen throws
     * ClassCastException.
     */
    override fun bindViewModel(viewModel: BaseViewModel<*>?) {
        (viewModel as BaseScreen?)?.host = this
    }

    override fun getViewModelClass(): Class<BaseScreen> = BaseScreen::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rootLayout casts the binding, so the binding must exist once super.onCreate returns; a
        // null root layout makes the !! throw.
        rootLayout!!.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        setupNavigation()
    }

    override val rootLayout: ViewGroup?
        get() = (mViewDataBinding as MainActivityBinding).rootLayout

    /**
     * GONE, unlike INVISIBLE, gives the navigation view's space back to the content.
     */
    override fun onKeyboardHidden() {
        val mainBinding = mViewDataBinding as MainActivityBindingBase
        mainBinding.navigationView.visibility = View.VISIBLE
    }

    override fun onKeyboardShown() {
        val mainBinding = mViewDataBinding as MainActivityBindingBase
        mainBinding.navigationView.visibility = View.GONE
    }

    private var navController: NavController? = null
    /**
     * Stays null until the observer registered at the end of setupNavigation runs, which LiveData
     * delays until the activity is at least started.
     */
    override fun getNavController() = navController

    private fun setupNavigation() {
        val navigationView = (mViewDataBinding as MainActivityBindingBase).navigationView
        val navGraphIds = listOf(R.navigation.home_nav_graph)

        val fm = supportFragmentManager

        // Set up nav settings for every navigation graph.
        val graphIdToTagIndex = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()

        val startDestinationId = Ref.IntRef()
        // 0 remains only if navGraphIds is empty; firstFragmentTag then finds no tag.
        startDestinationId.element = 0
        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"
            val isFirstTab = index == 0

            // Prepare the navigation host fragment for the graph.
            val navHostFragment = fm.obtainNavHostFragment(
                    tag, navGraphId, R.id.nav_host_fragment)

            // The key is the graph's own id, not the navigation resource id, and it must equal a
            // menu item id for that tab to count as selected.
            val graphId = navHostFragment.navController.graph.id
            if (isFirstTab) {
                startDestinationId.element = graphId
            }

            graphIdToTagIndex.put(graphId, tag)

            if (navigationView.selectedItemId == graphId) {
                // Make the selected navigation host fragment visible.
                selectedNavController.value = navHostFragment.navController
                // commitNow applies each attach or detach at once, so fragment state is settled
                // before the listeners are installed and the deep link pass runs.
                fm.beginTransaction()
                        .attach(navHostFragment)
                        .apply {
                            // A host becomes the primary navigation fragment only when it is both
                            // the first tab and the selected one.
                            if (isFirstTab) {
                                setPrimaryNavigationFragment(navHostFragment)
                            }
                        }.commitNow()
            } else {
                // Hide the navigation host fragment.
                fm.beginTransaction()
                        .detach(navHostFragment)
                        .commitNow()
            }
        }

        // Tag of the selected tab and whether it is the first tab.
        val selectedItemTag = Ref.ObjectRef<String>()
        selectedItemTag.element = graphIdToTagIndex.get(navigationView.selectedItemId)
        val firstFragmentTag = graphIdToTagIndex.get(startDestinationId.element)
        val isOnFirstFragment = Ref.BooleanRef()
        // Example: with the home graph selected, both tags are "bottomNavigation#0", so this is
        // true; a selected id missing from the map gives a null tag and false.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

        // The Ref holders are passed as objects, so this method and the listeners share one
        // mutable value each rather than separate copies.
        navigationView.setOnNavigationItemSelectedListener(NavItemSelectedListener(fm, graphIdToTagIndex, selectedItemTag, firstFragmentTag, isOnFirstFragment, selectedNavController))
        navigationView.setOnNavigationItemReselectedListener(NavItemReselectedListener(graphIdToTagIndex, fm))

        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"

            // Prepare the navigation host fragment for the graph.
            val navHostFragment = fm.obtainNavHostFragment(
                    tag, navGraphId, R.id.nav_host_fragment)

            // Select the tab whose graph handles the deep link, unless it is already selected.
            if (navHostFragment.navController.handleDeepLink(intent)) {
                // The listeners are installed before this pass, so the selected-item listener is
                // already in place when the selection changes here.
                if (navigationView.selectedItemId != navHostFragment.navController.graph.id) {
                    navigationView.selectedItemId = navHostFragment.navController.graph.id
                }
            }
        }

        fm.addOnBackStackChangedListener(BackStackListener(navigationView, isOnFirstFragment, fm, firstFragmentTag, startDestinationId, selectedNavController))

        // Because LiveData delivers its current value to a new observer, the controller set in the
        // first loop also arrives here once the activity starts.
        selectedNavController.observe(this, Observer { navController = it })
    }
}
