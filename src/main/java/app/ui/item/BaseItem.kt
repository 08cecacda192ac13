/*
 * A list row that reports the layout it is displayed with.
 */
package app.ui.item

import androidx.annotation.LayoutRes

/**
 * A row of an ItemAdapter list: it names the layout it is shown with and is bound to that
 * layout's viewModel variable.
 */
abstract class BaseItem {
    @LayoutRes
    abstract fun getLayoutId(): Int
}
