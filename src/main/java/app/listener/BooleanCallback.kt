/*
 * A callback interface that hands a single Boolean value to its implementer.
 */
package app.listener

interface BooleanCallback {
    fun onBoolean(value: Boolean)
}
