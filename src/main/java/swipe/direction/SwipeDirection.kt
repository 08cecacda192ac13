/*
 * Four swipe directions plus a NOT_DETECTED value.
 */
package swipe.direction

enum class SwipeDirection {
	NOT_DETECTED,
	UP,
	DOWN,
	LEFT,
	RIGHT
	;

	companion object

}
