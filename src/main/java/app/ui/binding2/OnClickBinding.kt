/*
 * Declares a data-binding adapter for android:onClick taking a view and a listener.
 */
package app.ui.binding2

import android.view.View
import androidx.databinding.BindingAdapter

interface OnClickBinding {

    @BindingAdapter("android:onClick")
    fun bindOnClick(view: View?, listener: View.OnClickListener?)
}
