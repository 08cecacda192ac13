/*
 * Data binding adapters that connect layout attributes to the custom EditText widget. The editText
 * attribute is two-way: setEditText pushes a value in, and bindTextChangedListener watches the
 * inner inputET and signals each edit. Data binding then calls getEditText to read the new value
 * back. The other adapters forward the validation listener, end icon, success state and message to
 * the widget.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import app.listener.StringCallback
import com.fendatia.bramemex.ui.base.edittext.EditText

/**
 * Declares editText as an inverse-bindable attribute on EditText, so layouts can bind it with
 * @={}. The matching change event is editTextAttrChanged.
 */
@InverseBindingMethods(value = [InverseBindingMethod(type = EditText::class, attribute = "editText")])
object EditTextBindings {
    @InverseBindingAdapter(attribute = "editText")
    @JvmStatic
    fun getEditText(view: EditText): String {
        // Throws if the widget's editText is null, so the two-way binding needs a non-null value
        // to read.
        return view.editText!!
    }

    @BindingAdapter(value = ["editText"])
    @JvmStatic
    fun setEditText(view: EditText, value: String) {
        view.editText = value
    }

    @BindingAdapter(value = ["onEditTextValidation"])
    @JvmStatic
    fun bindValidationListener(
        view: EditText, validationListener: StringCallback
    ) {
        view.editTextValidationListener = validationListener
    }

    @BindingAdapter(value = ["endIcon"])
    @JvmStatic
    fun bindEndIcon(
        view: EditText, icon: Drawable?
    ) {
        view.setEndIcon(icon, 0)
    }

    @BindingAdapter(value = ["isSuccess"])
    @JvmStatic
    fun bindIsSuccess(view: EditText, isSuccess: Boolean) {
        view.setIsSuccess(isSuccess)
    }

    @BindingAdapter(value = ["editTextAttrChanged"])
    @JvmStatic
    fun bindTextChangedListener(
        view: EditText,
        inverseBindingListener: InverseBindingListener?
    ) {

        // A null listener means this view has no two-way binding, so no watcher is attached.
        inverseBindingListener?.let {
                view.inputET.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // Reports only once the text has changed; the other two watcher callbacks are
                    // left empty.
                    override fun afterTextChanged(editable: Editable) {
                        it.onChange()
                    }
                })
        }
    }

    @BindingAdapter("message")
    @JvmStatic
    fun bindMessage(view: EditText, value: String) {
        view.message = value
    }


}
