/*
 * Holds a direction callback and reads the platform's scaled touch slop for the given context.
 */
package swipe.direction

import android.content.Context
import android.view.ViewConfiguration

class SwipeDetector(context: Context, private val onDirectionDetected: (direction: SwipeDirection) -> Unit) {

	private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

}
