/*
 * Adds device and client headers to every outgoing OkHttp request before passing it down the
 * chain. intercept gathers values into a map: connection class, operator codes, app version,
 * device name, language, device identifier, screen size class, an optional stored preference and a
 * timestamp. It then appends them to the request's existing headers. Each header name and several
 * fixed values come from SeededText.fromSeed. Values are read from the Context and
 * PreferencesHelper on every call, so a changed setting applies to the next request.
 */
package app.call.interceptor

import util.text.SeededText

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.data.prefs.PreferencesHelper
import app.di.resource.ResourceHelper
import common.util.CollectionUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
	resourceProvider: ResourceHelper,
	var context: Context,
	var preferencesHelper: PreferencesHelper
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val original = chain.request()

		val headerMap = HashMap<String, String>()

		val cm: ConnectivityManager =
			context.getSystemService(ConnectivityManager::class.java)
		val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()


		var network: String? = null

		// activeNetwork is null when there is no connection, and -1 then matches neither branch,
		// so no connection header is sent.
		val networkType = if (activeNetwork != null) activeNetwork.getType() else -1

		if (networkType == ConnectivityManager.TYPE_WIFI) {
			network = SeededText.fromSeed(-36643168279038L)
		} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
			// activeNetwork cannot be null here because networkType was read from it. The mobile
			// subtypes fall into three groups plus LTE; any other subtype leaves network null, and
			// the header is left out.
			when (activeNetwork!!.subtype) {
				TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> network =
					SeededText.fromSeed(-36664643115518L)
				TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0 -> network =
					SeededText.fromSeed(-36677528017406L)
				TelephonyManager.NETWORK_TYPE_LTE -> network = SeededText.fromSeed(-36690412919294L)
				else -> {
				}
			}
		}
		if (network != null) {
			headerMap[SeededText.fromSeed(-36703297821182L)] = network
		}
		val manager = context.getSystemService(TelephonyManager::class.java)
		// networkOperator is the MCC followed by the MNC. For example, "12345" gives MCC "123" and
		// MNC "45". An empty string skips both headers.
		val networkOperator = manager.networkOperator
		if (networkOperator != null && networkOperator.length > 0) {

			val mcc = networkOperator.substring(0, 3)

			headerMap[SeededText.fromSeed(-36046167824894L)] = mcc

			val mnc = networkOperator.substring(3)
			headerMap[SeededText.fromSeed(-36273801091582L)] = mnc
		}

		// A NameNotFoundException is only printed, and the version header is then left out.
		try {
			var pInfo: PackageInfo? = null
			val packageManager = context.applicationContext.packageManager
			if (packageManager != null) {

				pInfo = packageManager.getPackageInfo(
					context.applicationContext.packageName, 0
				)

			}
			val versionName = pInfo!!.versionName
			if (versionName != null) {
				headerMap[SeededText.fromSeed(-36999650564606L)] = versionName
			}
		} catch (e: PackageManager.NameNotFoundException) {
			e.printStackTrace()
		}

		val device = Build.DEVICE
		val model = Build.MODEL
		var capitalizedModel = model
		// capitalise the first letter of every word of the model name
		if (!TextUtils.isEmpty(model)) {
			val chars = model.toCharArray()

			capitalizedModel = ""
			var i = 0
			var capitalise = true
			// A letter is raised only when it is the first letter after a whitespace; non-letters
			// keep capitalise set. For example, "abc 2x de" becomes "Abc 2X De".
			while (i < chars.size) {
				var c = chars[i]
				if (capitalise && Character.isLetter(c)) {
					c = Character.toUpperCase(c)
					capitalizedModel += c
					capitalise = false
					++i
					continue
				}
				if (Character.isWhitespace(c)) {
					capitalise = true
				}
				capitalizedModel += c

				++i
			}

		}
		val deviceName = CollectionUtils.getDeviceName(device, model, capitalizedModel)

		// getLanguage must not return null; the !! throws if it does.
		headerMap[SeededText.fromSeed(-34774857505278L)] = preferencesHelper.getLanguage()!!
		headerMap[SeededText.fromSeed(-34843576982014L)] = SeededText.fromSeed(-34899411556862L)
		headerMap[SeededText.fromSeed(-34972426000894L)] = SeededText.fromSeed(-35002490771966L)
		var deviceID = ""
		try {
			deviceID =
				Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
		} catch (e: Exception) {
		}

		// Failures reading ANDROID_ID are swallowed. If the result is empty or the literal text
		// "null", the value from TelephonyManager.imei is used instead.
		if (TextUtils.isEmpty(deviceID) || deviceID.compareTo("null") == 0) {
			val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			deviceID = tm.imei
		}

		headerMap[SeededText.fromSeed(-35075505215998L)] = deviceID
		headerMap[SeededText.fromSeed(-35114159921662L)] = SeededText.fromSeed(-35152814627326L)

		val resources = context.resources

		// Only the XLARGE screen-size class picks the first value; every other size, including
		// undefined, picks the second.
		val layout =
			if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
				SeededText.fromSeed(-35234419005950L)
			else SeededText.fromSeed(-35264483777022L)

		headerMap[SeededText.fromSeed(-35187174365694L)] = layout
		headerMap[SeededText.fromSeed(-35294548548094L)] = deviceName

		// This header is added only when the preference is stored, and its value is a fixed prefix
		// followed by the stored string.
		val storedValue = preferencesHelper.preferences.getString(SeededText.fromSeed(-38636033104382L), null)
		if (storedValue != null && !storedValue.equals(null)) {
			headerMap[SeededText.fromSeed(-35341793188350L)] =
				SeededText.fromSeed(-35401922730494L) + storedValue
		}

		val now = System.currentTimeMillis()
		// Milliseconds since the epoch, taken fresh for each request.
		headerMap[SeededText.fromSeed(-35436282468862L)] = now.toString()

		// keep the original headers and add the collected ones
		val request = original.newBuilder().headers(original.headers().newBuilder().addAll(fetchMapToOkhttpHeaders(headerMap)).build()).build()

		// addAll appends rather than replaces, so a header name already on the request ends up
		// with both the old and the new value.
		return chain.proceed(request)
	}

	// private methods
	private fun fetchMapToOkhttpHeaders(map: Map<String, String>): Headers {
		// Builds OkHttp Headers from the map after trimming spaces and control characters from
		// both ends of each name and value. Headers.Builder.add throws IllegalArgumentException
		// for a name or value with characters it does not allow. HashMap iteration gives no fixed
		// header order.
		val hrs = Headers.Builder()
		for ((key, value) in map) {

			if (key == null || value == null) {
				throw IllegalArgumentException("Headers cannot be null")
			}
			hrs.add(key.trim { it <= ' ' }, value.trim { it <= ' ' })
		}
		return hrs.build()
	}
}
