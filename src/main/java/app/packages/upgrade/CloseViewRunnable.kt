/*
 * A Runnable that, each time it runs, reaches the view model through the stored callback and calls
 * closeView on it.
 */
package app.packages.upgrade

/**
 * Posted with a one-second delay after a package update; closes the detail view.
 */
class CloseViewRunnable(val callback: PackageUpdateCallback) : Runnable {

    override fun run() {
        // Close View
        callback.viewModel.closeView()
    }
}
