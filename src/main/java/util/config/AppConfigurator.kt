/*
 * Singleton that applies a language tag to a context's resources and to the process default
 * locale.
 */
package util.config

import android.content.Context
import java.util.Locale

/**
 * Applies the app's language mode to a context's resources again, e.g. after a WebView was
 * created, which resets them to the device's language.
 */
class AppConfigurator private constructor() {

    fun configure(context: Context, mode: String) {
        val locale = Locale(mode)
        // Changes the default for the whole process, not just for this context.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Only this context's resources change, so contexts created earlier keep their old locale.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    companion object {
        /**
         * Created eagerly and stateless, so configure can be called from any caller.
         */
        private val instance = AppConfigurator()

        @JvmStatic
        fun getInstance() = instance
    }
}
