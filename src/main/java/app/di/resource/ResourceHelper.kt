/*
 * Resolves colors, drawables and strings against the wrapped context. Localized strings instead
 * read a saved language code from the injected preferences helper and resolve against a context
 * built for that locale.
 */
package app.di.resource

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.data.prefs.PreferencesHelper
import java.util.Locale
import javax.inject.Inject

class ResourceHelper(val context: Context) {

    /**
     * This is filled by field injection, so it must be injected before getLocalizedString runs;
     * otherwise reading it throws.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    fun getColor(@ColorRes id: Int): Int {
        return if (SDK_INT >= M) {
            context.getColor(id)
        } else {
            TODO("VERSION.SDK_INT < M")
        }
    }

    fun getDrawable(@DrawableRes id: Int): Drawable {
        return context.getDrawable(id)!!
    }

    fun getLocalizedString(@StringRes id: Int): String {

        val language = preferencesHelper.getLanguage()
        val locale = Locale(language)
        // This also changes the process-wide default locale, not only this one lookup.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLayoutDirection(locale)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).getResources().getString(id)
    }

    /**
     * This uses the context's current configuration, not the saved language.
     */
    fun getFormattedString(@StringRes id: Int, vararg formatArgs: String): String {
        return context.getString(id, *formatArgs)
    }
}
