/*
 * Top-level functions that bindings call to write model values straight onto views: visibility,
 * alpha, enabled state, underline, field errors, Glide images, list setup, and spinner contents
 * and picks. setVisible and setHidden both end in setVisibleIf, so all three use GONE rather than
 * INVISIBLE. The list function checks what the view already holds before adding anything, so
 * repeated binds do not stack layout managers or decorations. The spinner functions work as a
 * pair: setSpinnerItems saves and restores the listener that setOnEntrySelected installed, so
 * moving the selection in code is not reported back.
 */
package app.binding

import android.graphics.Paint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.EntrySelectedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout

/** Shown when the flag is true, else gone. */
fun setVisibleIf(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when the flag is true, else gone. */
fun setVisible(view: View, visible: Boolean) = setVisibleIf(view, visible)

/** Gone when the flag is true, else shown. */
fun setHidden(view: View, hidden: Boolean) = setVisibleIf(view, !hidden)

/** Invisible (keeping its space) when the flag is true, else shown. */
fun setInvisibleIf(view: View, invisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike setVisibleIf's GONE, so neighbouring
    // views do not shift when this toggles.
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Half transparent when the flag is true. */
fun setDimmedIf(view: View, dimmed: Boolean) {
    // Only alpha changes; the view stays enabled and clickable, which setDisabledIf controls
    // separately.
    view.alpha = if (dimmed) 0.5f else 1f
}

/** Disabled when the flag is true. */
fun setDisabledIf(view: View, disabled: Boolean) {
    view.isEnabled = !disabled
}

/** Underlines the text when the flag is true. */
fun setUnderLine(view: TextView, underline: Boolean) {
    // Only the underline bit is set or cleared, so other paint flags survive; for example, flags
    // 0x81 with the underline bit 0x08 become 0x89, and clearing it gives 0x81 again.
    view.paintFlags = if (underline) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/** Shows the message as the field's error; an empty message clears it. */
fun setErrorMessage(layout: TextInputLayout, message: String?) {
    // Null and "" both clear the error: the error becomes null and the error area is disabled. Any
    // other text is shown with the area enabled.
    layout.error = if (message.isNullOrEmpty()) null else message
    layout.isErrorEnabled = !message.isNullOrEmpty()
}

/**
 * Loads the image at url into the view, with rounded corners of the given radius (0: none); the
 * placeholder shows while loading and when there is no image.
 */
fun loadImage(view: ImageView, url: String?, radius: Int, placeholder: Int?) {
    // Each options call returns an updated RequestOptions, so the result is reassigned at every
    // step.
    var options = RequestOptions()
    // A placeholder of 0 counts as none, since 0 is never a valid resource id. error() uses the
    // same drawable, so a failed load also shows it.
    if (placeholder != null && placeholder != 0) {
        options = options.placeholder(placeholder).error(placeholder)
    }
    // A radius of 0 or below adds no transform, so the image keeps its own corners.
    if (radius > 0) {
        options = options.transform(RoundedCorners(radius))
    }
    // Glide replaces any earlier request on the same view, so rebinding with a new url cancels the
    // old load.
    Glide.with(view.context).load(url).apply(options).into(view)
}

/**
 * Gives the list its adapter, a linear layout manager in the given orientation
 * (RecyclerView.HORIZONTAL = 0 or VERTICAL = 1; null: vertical) and the decoration if any.
 */
fun setAdapterWithOrientation(
    view: RecyclerView,
    adapter: RecyclerView.Adapter<*>?,
    decoration: RecyclerView.ItemDecoration?,
    orientation: Int?
) {
    // A manager is created only when none is set, so the orientation counts only on the first
    // bind; later values are ignored.
    if (view.layoutManager == null) {
        view.layoutManager =
            LinearLayoutManager(view.context, orientation ?: RecyclerView.VERTICAL, false)
    }
    // A decoration is added only while the list has none, so repeated binds never stack copies; a
    // different decoration passed later is not added.
    if (decoration != null && view.itemDecorationCount == 0) {
        view.addItemDecoration(decoration)
    }
    // The adapters are compared by identity, so rebinding the same adapter instance does not make
    // the list drop and rebuild its views.
    if (view.adapter !== adapter) {
        view.adapter = adapter
    }
}

/**
 * Fills the spinner with the items. When keepSelection is set the given position is selected
 * after the items change; disabled turns the spinner off; withHint marks the first item as a
 * prompt that is not offered in the drop-down list.
 */
fun setSpinnerItems(
    spinner: Spinner,
    items: List<String>?,
    withHint: Boolean,
    selected: Int,
    disabled: Boolean,
    keepSelection: Boolean
) {
    // Null items give an empty spinner instead of failing.
    val list = items ?: emptyList()
    // The list is copied into a new ArrayList, so the adapter can change its own contents without
    // touching the caller's list.
    val adapter = object : ArrayAdapter<String>(
        spinner.context, android.R.layout.simple_spinner_item, ArrayList(list)
    ) {
        // With withHint, position 0 reports itself disabled and cannot be picked from the
        // drop-down; every other position, and every row without withHint, stays enabled.
        override fun isEnabled(position: Int): Boolean = !(withHint && position == 0)
    }
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    // A new adapter is set on every call, even when the items have not changed.
    spinner.adapter = adapter
    spinner.isEnabled = !disabled
    // The range check skips positions the new list does not have: with 3 items, a selected value
    // of 3 or -1 leaves the selection alone.
    if (keepSelection && selected in list.indices) {
        // Laid out at once with the listener off: the position comes from the model, so no report
        // of it is queued to overtake a value the model gets before the next layout.
        val listener = spinner.onItemSelectedListener
        spinner.onItemSelectedListener = null
        spinner.setSelection(selected, false)
        spinner.onItemSelectedListener = listener
    }
}

/** Reports each item picked in the spinner to the listener by position. */
fun setOnEntrySelected(spinner: Spinner, listener: EntrySelectedListener?) {
    // A null listener removes any earlier one; otherwise positions pass straight through,
    // including 0 even when it is a hint row, and onNothingSelected is ignored.
    spinner.onItemSelectedListener = if (listener == null) null else object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.onEntrySelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
