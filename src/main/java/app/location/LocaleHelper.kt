/*
 * Builds a context whose configuration uses the saved app language. If no usable language is
 * saved, it falls back to the device's configured language, and either way it resets the process
 * default locale.
 */
package app.location

import android.content.Context
import android.text.TextUtils
import app.data.prefs.PreferencesHelper
import java.util.Locale

object LocaleHelper {
    fun wrapContext(context: Context): Context {
        val language: String
        val prefs = context.getSharedPreferences("brameMex", Context.MODE_PRIVATE)
        val preferencesHelper = PreferencesHelper(prefs, context)
        val savedLanguage = preferencesHelper.getLanguage()
        // Empty, null and the literal text null in any case all count as unset, so a saved "NULL"
        // falls back to the device language.
        val isEmptyOrNullString =
            TextUtils.isEmpty(savedLanguage) || savedLanguage
                ?.compareTo("null", ignoreCase = true) == 0
        if (isEmptyOrNullString) {
            language = context.resources.getConfiguration().locale.language
        } else {
            language = preferencesHelper.getLanguage()!!
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLayoutDirection(locale)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
