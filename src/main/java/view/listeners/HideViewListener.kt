/*
 * Animator listener that sets the given view to GONE once the animation ends.
 */
package view.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewListener(val view : View, visible: Boolean) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation : Animator?) {
        view.visibility = View.GONE
    }
}
