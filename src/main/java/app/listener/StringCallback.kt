/*
 * A callback interface that hands a single non-null String to its implementer.
 */
package app.listener

interface StringCallback {
    fun onString(value: String)
}
