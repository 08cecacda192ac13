/*
 * Finds a NavHostFragment by tag, or creates one for the graph and adds it under that tag. Calling
 * it again with the same tag reuses the fragment, so repeated setup never stacks a second host.
 */
package navigation.extension.fragment.host

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * Returns the navigation host fragment kept under tag, or creates one for the graph, adds it to
 * the container under that tag and returns it.
 */
fun FragmentManager.obtainNavHostFragment(tag: String, navGraphId: Int, containerId: Int): NavHostFragment {
    // A fragment stored under this tag that is not a NavHostFragment makes this cast throw.
    val existingFragment = findFragmentByTag(tag) as NavHostFragment?
    existingFragment?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraphId)
    beginTransaction()
            .add(containerId, navHostFragment, tag)
            .commitNow()
    return navHostFragment
}
