/*
 * Receives the index of the entry picked from a list.
 */
package app.view

/** Told which entry of a list (a spinner) was picked. */
interface EntrySelectedListener {
    fun onEntrySelected(position: Int)
}
