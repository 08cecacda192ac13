/*
 * Adapts a GestureDetector to two optional callbacks, one for confirmed single taps and one for
 * double taps; a missing callback reports the event as not handled.
 */
package gesture.listener

import android.view.GestureDetector
import android.view.MotionEvent

class TapListener(
	private val onSingleTap: ((event: MotionEvent) -> Boolean)?,
	private val onDoubleTap: ((event: MotionEvent) -> Boolean)?
) : GestureDetector.SimpleOnGestureListener() {
	override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
		return onSingleTap?.invoke(event) ?: false
	}

	override fun onDoubleTap(event: MotionEvent): Boolean {
		return onDoubleTap?.invoke(event) ?: false
	}
}
