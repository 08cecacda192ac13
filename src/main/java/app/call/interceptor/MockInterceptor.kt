/*
 * Serves canned JSON from the app's assets instead of the network when the enable_mocking boolean
 * resource is true; otherwise the request proceeds unchanged. The asset is chosen by the URL's
 * last path segment plus ".txt".
 */
package app.call.interceptor

import app.di.resource.ResourceHelper
import com.fendatia.bramemex.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class MockInterceptor(private var resourceProvider: ResourceHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val context = resourceProvider.context
        val resources = context.resources

        // The flag is read again on every request.
        val isMockingModeEnabled = resources.getBoolean(R.bool.enable_mocking)
        // Each call keeps its own response, so calls on other threads never hand over another's.
        val response: Response

        if (isMockingModeEnabled) {
            val url = request.url().toString()

            // Everything after the last slash counts, including any query string, so
            // ".../v1/users?id=3" looks up "users?id=3.txt".
            val suffix = url.substring(url.lastIndexOf('/') + 1)
            val filename = "$suffix.txt"

            // read the mock response from the asset of the same name
            var content: String? = null
            // content starts as an empty string, so a missing or unreadable asset still produces a
            // 200 reply with an empty body.
            try {
                content = ""
                val contentBuilder = StringBuilder()
                val stream = resourceProvider.context.resources.assets.open(filename)
                // use closes the reader and the asset stream under it, on success or error.
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    while (true) {
                        val line = reader.readLine() ?: break
                        // readLine strips the line breaks, so the lines are joined with no
                        // separator.
                        contentBuilder.append(line)
                    }
                }
                content = contentBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val builder = Response.Builder()

            // Every mock reply is a 200, whatever the asset holds.
            builder.code(200)
            builder.message("back with mock data")
            builder.request(chain.request())
            builder.protocol(Protocol.HTTP_1_0)

            builder.body(ResponseBody.create(MediaType.parse("application/json"), content!!.toByteArray(StandardCharsets.UTF_8)))
            builder.addHeader("content-type", "application/json")

            response = builder.build()
        } else {
            response = chain.proceed(request)
        }

        return response
    }
}
