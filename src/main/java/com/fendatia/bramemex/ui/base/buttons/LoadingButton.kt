/*
 * Compound view that inflates loading_button into itself and drives the layout only through its
 * binding variables. Styled attributes give the label, the normal and disabled backgrounds, a
 * start icon and the initial enabled state. Drawable defaults are used when a background attribute
 * is missing. Each public setter writes one variable and runs the pending bindings at once, so
 * callers see the change immediately instead of on the next frame. Loading always starts false;
 * callers toggle it around their work with setIsLoading.
 */
package com.fendatia.bramemex.ui.base.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingButtonBinding
import com.fendatia.bramemex.R

/**
 * A button (loading_button) that shows a progress bar in place of its label while loading.
 * Layout attributes: btnText, bgDrawable, altBackgroundDrawable (while disabled),
 * BtnStartDrawableIcon, isEnabled.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding: LoadingButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.loading_button, this, true
    )

    init {
        // Attributes missing from the layout read as null or false, and the fallbacks below
        // replace them.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, defStyleAttr, 0)
        binding.setText(a.getString(R.styleable.LoadingButton_btnText))
        binding.setBackground(
            a.getDrawable(R.styleable.LoadingButton_bgDrawable)
                ?: ContextCompat.getDrawable(context, R.drawable.rounded_corners_primary)
        )
        binding.setDisabledBackground(
            a.getDrawable(R.styleable.LoadingButton_altBackgroundDrawable)
                ?: ContextCompat.getDrawable(context, R.drawable.bg_button_accept_disabled)
        )
        // No start icon is used unless the layout supplies one.
        binding.setStartDrawable(a.getDrawable(R.styleable.LoadingButton_BtnStartDrawableIcon))
        binding.setEnabled(a.getBoolean(R.styleable.LoadingButton_isEnabled, true))
        // Recycled at once, since the TypedArray must not be read after this point.
        a.recycle()
        binding.setLoading(false)
        binding.executePendingBindings()
    }

    fun setClickListener(listener: View.OnClickListener?) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }

    fun setIsLoading(loading: Boolean) {
        binding.setLoading(loading)
        binding.executePendingBindings()
    }

    fun setText(text: String?) {
        binding.setText(text)
        binding.executePendingBindings()
    }

    /**
     * Overridden so that both the frame and the bound views reflect the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.setEnabled(enabled)
        binding.executePendingBindings()
    }
}
