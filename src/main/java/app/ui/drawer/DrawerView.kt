package app.ui.drawer

/**
 * Interface between DrawerPresenter and its view
 */
interface DrawerView {
    /**
     * Called by DrawerPresenter when it handles a drawer menu selection.
     */
    fun closeDrawer()
}
