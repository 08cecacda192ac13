/*
 * Logs the string form of any message at verbose level through a single shared instance.
 */
package app.location

import android.util.Log

class DebugLog {
    companion object {
        var instance: DebugLog? = null

        fun log(tag: String, msg: Any, forced: Boolean = false) {
            // The instance is created on the first call and reused after that.
            if (instance == null) {
                instance = DebugLog()
            }
            instance!!.log(tag, msg, forced)
        }
    }

    fun log(tag: String?, msg: Any, forced: Boolean = false) {

        Log.v(tag, msg.toString())

    }


}
