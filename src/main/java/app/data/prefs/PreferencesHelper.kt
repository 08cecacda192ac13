/*
 * Wraps the app's SharedPreferences and reads and writes a few values under keys built at runtime
 * by SeededText.fromSeed. Construction records the installed version code once, when the checked
 * entry is absent. AppRepository writes to the same preferences object directly, so its seeds must
 * match the ones used here for each shared entry.
 */
package app.data.prefs

import util.text.SeededText

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

class PreferencesHelper (val preferences: SharedPreferences, val context: Context) {
    /**
     * An absent entry reads as -1. The version code is narrowed from Long with toInt and written
     * under its own key, separate from the one checked. If the package lookup fails, nothing is
     * written and the trace is printed.
     */
    init {
        if(preferences.getInt(SeededText.fromSeed(-40826466425342L), -1) == -1){
            try {
                preferences.edit().putInt(SeededText.fromSeed(-37746974874110L), PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()).apply()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }


    fun getLanguage(): String? {
        // With nothing stored, this falls back to the device's primary locale: the first entry of
        // the locale list on API 24 and later, or the single legacy locale before that. For
        // example, a device set to French yields "fr".
        return preferences.getString(SeededText.fromSeed(-37837169187326L), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0].language else context.resources.configuration.locale.language)
    }


    /**
     * Returns null when savePushToken has never stored a value.
     */
    fun getToken() = preferences.getString(SeededText.fromSeed(-37931658467838L), null)

    fun saveLoginState(state: Int) {
        preferences.edit().putInt(SeededText.fromSeed(-39507911465470L), state).apply()
    }

    companion object{

        // Resolved once when the class is loaded; the results are not kept.
        init {
            SeededText.fromSeed(-40916660738558L)
            SeededText.fromSeed(-41011150019070L)
            SeededText.fromSeed(-41131409103358L)
            SeededText.fromSeed(-41225898383870L)
            SeededText.fromSeed(-41324682631678L)
            SeededText.fromSeed(-41419171912190L)
            SeededText.fromSeed(-41560905832958L)
            SeededText.fromSeed(-41676869949950L)
            SeededText.fromSeed(-41767064263166L)
            SeededText.fromSeed(-41857258576382L)
            SeededText.fromSeed(-41943157922302L)
            SeededText.fromSeed(-42029057268222L)
            SeededText.fromSeed(-42110661646846L)
        }
    }
}
