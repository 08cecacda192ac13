/*
 * Compound view that inflates edit_text_layout and keeps its state in binding variables: enabled,
 * focus, success, message and end icon. The init block reads hint, inputType and enabled from the
 * layout, seeds those variables, and then wires focus changes and text changes. editText reads and
 * writes the inner input directly, and every edit is pushed to editTextValidationListener. message
 * keeps its text in headerText, so the getter returns the last value set. Most setters run pending
 * bindings straight away, so the views update without waiting for the next frame.
 */
package com.fendatia.bramemex.ui.base.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.InputFieldBinding
import app.listener.StringCallback
import com.fendatia.bramemex.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The app's text field (edit_text_layout): an input with a message line under it that turns
 * red (error) or green (success), and an optional end icon. Layouts bind it through
 * app.ui.binding.EditTextBindings (editText, message, isSuccess, endIcon, onEditTextValidation).
 * android:hint, android:inputType and android:enabled are read from the layout.
 */
class EditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: InputFieldBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.edit_text_layout, this, true
    )

    /** The input itself. */
    val inputET: TextInputEditText = binding.inputField

    /** Told the text after every change, to validate it. */
    var editTextValidationListener: StringCallback? = null

    /** The text of the input. */
    var editText: String?
        get() = inputET.text?.toString()
        set(value) {
            // Skips writes equal to the current text. A two-way binding that writes the value back
            // would otherwise reset the cursor and fire afterTextChanged again in a loop.
            if (value != inputET.text?.toString()) {
                inputET.setText(value)
                // Puts the cursor at the end, so a value set from code reads as if it had been
                // typed. A null value clears the text and leaves the cursor alone.
                value?.let { inputET.setSelection(it.length) }
            }
        }

    /** The line under the input: an error while not successful; empty hides it. */
    var message: String?
        get() = headerText
        set(value) {
            // Kept here because the binding variable cannot be read back.
            headerText = value
            binding.setVariable(15, value)
            binding.executePendingBindings()
        }

    private var headerText: String? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType, android.R.attr.enabled)
        )
        // Indexes follow the order of the attribute array passed above: 0 is the hint, 1 the input
        // type, 2 enabled.
        binding.inputLayout.hint = a.getText(0)
        val inputType = a.getInt(1, -1)
        // -1 means the layout gave no inputType, so the one declared in edit_text_layout stays.
        if (inputType != -1) inputET.inputType = inputType
        val enabled = a.getBoolean(2, true)
        a.recycle()
        binding.setVariable(11, enabled)
        // Starts unfocused; the focus listener below keeps this variable in step with the input.
        binding.setVariable(12, false)
        // Starts with an empty message, which the KDoc on message says hides the line.
        binding.setVariable(15, "")
        inputET.setOnFocusChangeListener { _, hasFocus -> binding.setVariable(12, hasFocus) }
        inputET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as "", so the listener never gets null.
                editTextValidationListener?.onString(s?.toString() ?: "")
            }
        })
        binding.executePendingBindings()
    }

    /** Shows the message as a success (green) or an error (red). */
    fun setIsSuccess(isSuccess: Boolean) {
        binding.setVariable(14, isSuccess)
        binding.executePendingBindings()
    }

    /** Puts the icon at the end of the input, padding px away from the text. */
    fun setEndIcon(icon: Drawable?, padding: Int) {
        inputET.compoundDrawablePadding = padding
        binding.setVariable(6, icon)
        binding.executePendingBindings()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // No executePendingBindings here, so unlike the other setters this change reaches the
        // views on the next frame.
        binding.setVariable(11, enabled)
    }
}
