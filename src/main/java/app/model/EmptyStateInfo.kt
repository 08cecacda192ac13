/*
 * Holds empty-state content in mutable fields that Java code reads directly. The resource-id
 * constructors resolve drawables and strings through ResourceHelper once, when the object is
 * built.
 */
package app.model

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.di.resource.ResourceHelper
import app.ui.binding2.Callback

/**
 * What the empty-state layout shows: an icon, a title, a description and, when a callback is
 * given, an action button (for example "Try again").
 */
class EmptyStateInfo() {
    @JvmField var icon: Drawable? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var buttonText: String? = null
    @JvmField var callback: Callback? = null

    /**
     * Sets the icon, title and description only: buttonText and callback stay null, so hasAction
     * is false.
     */
    constructor(
        @DrawableRes icon: Int,
        @StringRes title: Int,
        @StringRes description: Int,
        resourceProvider: ResourceHelper
    ) : this() {
        this.icon = resourceProvider.getDrawable(icon)
        this.title = resourceProvider.getLocalizedString(title)
        this.description = resourceProvider.getLocalizedString(description)
    }

    /**
     * The title and description arrive as ready text and may be null; only the icon and the button
     * label are resolved from resources.
     */
    constructor(
        @DrawableRes icon: Int,
        title: String?,
        description: String?,
        @StringRes buttonText: Int,
        callback: Callback?,
        resourceProvider: ResourceHelper
    ) : this() {
        this.icon = resourceProvider.getDrawable(icon)
        this.title = title
        this.description = description
        this.buttonText = resourceProvider.getLocalizedString(buttonText)
        this.callback = callback
    }

    /** The action button shows only when there is an action to run. */
    fun hasAction(): Boolean = callback != null

    /** Runs the action of the button. */
    fun onAction(view: View?) {
        // The view argument is unused; with no callback the safe call does nothing.
        callback?.onConfirmed()
    }
}
