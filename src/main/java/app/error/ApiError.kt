/*
 * Turns a Throwable from a network call into a user-facing message and a status code. For HTTP
 * errors, it takes the message field of the JSON error body along with the response code.
 * Connection, socket and other failures map to localized text with fixed codes. Each error is
 * first logged through DebugLog, and the shared instance is created if it does not exist yet.
 */
package app.error

import android.text.TextUtils
import app.di.resource.ResourceHelper
import app.location.DebugLog
import com.fendatia.bramemex.R
import com.google.gson.Gson
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class ApiError(throwable: Throwable, val resourceProvider: ResourceHelper) {
    var message: String? = null
    var statusCode: Int = 0

    init {
        if (DebugLog.instance == null) {
            DebugLog.instance = DebugLog()
        }
        DebugLog.instance?.log("Complain Error Message ", throwable.message ?: "")

        when (throwable) {
            is HttpException -> {
                // Both !! require an HttpException that carries an error body.
                val responseBody = throwable.response()!!.errorBody()!!
                var errorBodyText: String? = null

                try {
                    val bodyText = responseBody.string()
                    try {
                        // optString gives an empty string when "message" is missing, and the empty
                        // check at the end then swaps in the generic text.
                        val jsonObject = JSONObject(bodyText)
                        errorBodyText = jsonObject.optString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Reached when the body is not a JSON object; Gson then tries to read an
                        // ApiError from it and keeps that object's message.
                        try {
                            val gson = Gson()
                            val err = gson.fromJson(bodyText, ApiError::class.java)

                            errorBodyText = err.message
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                message = errorBodyText
                statusCode = throwable.code()
            }

            is ConnectException, is UnknownHostException -> {
                message = resourceProvider.getLocalizedString(R.string.check_connection)
                // Non-HTTP failures get fixed codes set here: 402 when the host cannot be reached,
                // 504 for timeouts and socket errors, and 500 for everything else.
                statusCode = 402
            }
            is SocketTimeoutException, is SocketException -> {
                message = resourceProvider.getLocalizedString(R.string.something_went_wrong)
                statusCode = 504
            }

            else -> {

                message = resourceProvider.getLocalizedString(R.string.something_went_wrong)
                statusCode = 500
            }
        }

        // fall back to a generic message when it is empty or too long
        if (TextUtils.isEmpty(message) || message!!.length > 300) {
            message = resourceProvider.getLocalizedString(R.string.something_went_wrong)
        }

    }


}
