/*
 * Formats 24-hour time strings for display and checks whether a string is blank or the text null.
 */
package app.location

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Input is 24-hour HH:mm:ss; "14:05:00" gives "14:05" when twentyFourHour, else "02:05 PM" in
     * English.
     */
    fun formatTime(time: String, twentyFourHour: Boolean): String {
        // Input is parsed with Locale.US so the fixed pattern parses the same everywhere, while
        // output follows the default locale, for example its AM/PM markers.
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        val outputFormat =
            if (twentyFourHour) SimpleDateFormat("HH:mm", Locale.getDefault()) else SimpleDateFormat(
                "hh:mm a",
                Locale.getDefault()
            )
        var date: Date? = null
        try {
            date = inputFormat.parse(time)
            return outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only when parsing fails; for example, "14:05" has no seconds and returns
        // an empty string.
        return ""
    }

    fun isEmptyOrNullString(value: String?): Boolean {
        return TextUtils.isEmpty(value) || value?.compareTo("null", ignoreCase = true) == 0
    }
}
