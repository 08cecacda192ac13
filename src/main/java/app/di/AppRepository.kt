/*
 * Links screens to the REST layer (RequestExecutor), SharedPreferences and the local user store.
 * Most data methods create a MutableLiveData through getLiveData, wrap it in a LiveDataListener
 * and hand it to apiCommunicator or the user store, so each result or ApiError reaches the
 * caller's ResultCallback via ResponseObserver on the main thread. Several error handlers answer
 * status 401, and for profile calls also 422, by calling logoutAndRestart. That call wipes the
 * session keys, sets the login state to -1 and relaunches SplashActivity. The login state, session
 * token, push token and language live under the same seeded keys PreferencesHelper uses.
 */
package app.di

import util.text.SeededText

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.CompletableCallbacks
import app.call.LiveDataListener
import app.call.NoOpListener
import app.call.ResponseObserver
import app.call.RequestExecutor
import app.common.resource.Resource
import app.data.prefs.PreferencesHelper
import app.data.repository.DeleteLoadedUserTask
import app.data.repository.UserCallbackAdapter
import app.data.repository.UserRepository
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.base.BaseApplication
import com.fendatia.bramemex.data.model.Appointment
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.Title
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class AppRepository (val apiCommunicator: RequestExecutor, val preferencesHelper: PreferencesHelper, val dataBaseCommunicator: UserRepository) {

    /**
     * In-memory copy of the user. It is set from successful loadUserProfile and updateProfile
     * responses and reset to null by logoutAndRestart.
     */
    var user: User? = null

    /**
     * Sends the stored push token, a device id, a constant value and the app version name to
     * assignDeviceToken. It then records login state 1 on success or -1 on failure. Nothing is
     * sent when no push token is stored.
     */
    fun registerDeviceToken(context: Context){
        var version: String? =  null
        // A failed package lookup leaves version null, so the request later falls back to a
        // constant version string.
        try {
            version =
                context.applicationContext.packageManager?.getPackageInfo(
                    context.applicationContext.packageName,
                    0
                )!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // getToken reads the key savePushToken writes, not the session token saveToken writes.
        preferencesHelper.getToken()?.let{
            // Falls back to the IMEI when no usable Android id is available
            var deviceId: String? = ""
            // Any failure reading ANDROID_ID is swallowed and leaves deviceId empty, which
            // triggers the IMEI path below.
            try {
                deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
            }
            // The id is also rejected when it equals "null" ignoring case, for example "NULL". The
            // !! on the next use throws NullPointerException if the IMEI is null as well.
            if (TextUtils.isEmpty(deviceId) || deviceId!!.compareTo("null", true) == 0) {
                deviceId = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei
            }
            val params = HashMap<String, String>()
            params[SeededText.fromSeed(-32627373857278L)] = deviceId!!
            params[SeededText.fromSeed(-32670323530238L)] = it
            params[SeededText.fromSeed(-32726158105086L)] = SeededText.fromSeed(-32769107778046L)
            params[SeededText.fromSeed(-32803467516414L)] = version ?: SeededText.fromSeed(-32855007123966L)
            apiCommunicator.subscribe(apiCommunicator.apiInterface.assignDeviceToken(SeededText.fromSeed(-32562949347838L), params), object : ResultCallback<BaseResponse<Void>> {
                override fun onSuccess(data: BaseResponse<Void>?) {
                    // This is the same login-state key that isLoggedIn reads and logout resets to
                    // -1.
                    preferencesHelper.saveLoginState(1)
                }

                override fun onError(error: ApiError?) {
                    preferencesHelper.saveLoginState(-1)
                }

            })
        }
    }

    /**
     * Removes the session token written by saveToken. The push token read by getToken is left in
     * place.
     */
    fun clearToken(){
        preferencesHelper.preferences.edit().remove(SeededText.fromSeed(-38636033104382L)).apply()
    }


    fun clearUserId(){
        preferencesHelper.preferences.edit().remove(SeededText.fromSeed(-38352565262846L)).apply()
    }

    /**
     * When withToken is set, this also drops the session token and user id. In every case the
     * login state becomes -1, and the locally stored users are loaded into UserCallbackAdapter
     * with a listener that ignores the outcome.
     */
    fun logout(withToken: Boolean){
        if(withToken){
            clearToken()
            clearUserId()
        }
        preferencesHelper.saveLoginState(-1)
        dataBaseCommunicator.loadUsers(UserCallbackAdapter(dataBaseCommunicator, EmptyListener()))
    }

    fun isLoggedIn(): Boolean {
        // True only when a push token is stored and the login state is anything but 1, including
        // the unset default -1. For example, a stored token plus a successful registerDeviceToken
        // (state 1) gives false.
        return !TextUtils.isEmpty(preferencesHelper.getToken()) && preferencesHelper.preferences.getInt(SeededText.fromSeed(-39507911465470L), -1) != 1
    }

    fun getLanguage(): String?{
        return preferencesHelper.getLanguage();
    }

    /** The language mode the app runs in: the stored language, else the device's. */
    fun getMode(): String? = getLanguage()

    /**
     * Only errors are handled here; successful responses go through LiveDataListener's own
     * onSuccess. On a 401 the error is published first, then the session is ended and the restart
     * scheduled.
     */
    fun getAppointments(startDate: String?, endDate: String?, owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<ArrayList<Appointment>>>){
        apiCommunicator.subscribe(apiCommunicator.apiInterface.getAppointments(SeededText.fromSeed(-31523567262206L), startDate, endDate, 100), object : LiveDataListener<BaseResponse<ArrayList<Appointment>>>(getLiveData(owner, listener)){

            override fun onError(error: ApiError?) {
                liveData.value = Resource(error)
                if(error?.statusCode == 401){
                    logoutAndRestart()
                }
            }

        })

    }

    /**
     * Returns a new LiveData at once, and the observer is attached later on the main thread, where
     * LiveData.observe must run. A value set before that is still delivered, because LiveData
     * passes its latest value to a newly active observer, but only the latest one survives. owner
     * and listener are dereferenced with !! inside the coroutine, so a null throws there rather
     * than in the caller.
     */
    fun <T> getLiveData(owner: LifecycleOwner?, listener: ResultCallback<T>?): MutableLiveData<Resource<T>> {
        val liveData = MutableLiveData<Resource<T>>()
        GlobalScope.launch(Dispatchers.Main) {
            liveData.observe(owner!!, ResponseObserver(listener!!))
        }
        return liveData
    }

    /**
     * Reads the user from the local store instead of the network and publishes either the user or
     * the error.
     */
    fun fetchUser(owner: LifecycleOwner?, listener: ResultCallback<User>){
        dataBaseCommunicator.loadUsers(object : LiveDataListener<User>(getLiveData(owner, listener)){
            override fun onSuccess(data: User?) {
                liveData.value = Resource(data)
            }

            override fun onError(error: ApiError?) {
                liveData.value = Resource(error)
            }
        })
    }

    /**
     * Publishes the package list or the error. A 401 also triggers logoutAndRestart.
     */
    fun getPackages(owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<List<Package>>>){
        apiCommunicator.subscribe(apiCommunicator.apiInterface.getPackages(SeededText.fromSeed(-30651688901118L)), object : LiveDataListener<BaseResponse<List<Package>>>(getLiveData(owner, listener)){
            override fun onSuccess(data: BaseResponse<List<Package>>?) {
                liveData.value = Resource(data)
            }

            override fun onError(error: ApiError?) {
                liveData.value = Resource(error)
                if(error?.statusCode == 401){
                    logoutAndRestart()
                }
            }


        })
    }

    /**
     * Same pattern as getPackages, for the specialities endpoint.
     */
    fun getSpecialities(owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<List<Speciality>>>){
        apiCommunicator.subscribe(apiCommunicator.apiInterface.getSpecialities(SeededText.fromSeed(-30806307723774L)), object : LiveDataListener<BaseResponse<List<Speciality>>>(getLiveData(owner, listener)){
            override fun onSuccess(data: BaseResponse<List<Speciality>>?) {
                liveData.value = Resource(data)
            }

            override fun onError(error: ApiError?) {
                liveData.value = Resource(error)
                if(error?.statusCode == 401){
                    logoutAndRestart()
                }
            }


        })
    }

    /**
     * There is no onError override: failures, 401 included, use LiveDataListener's default
     * handling and never end the session here.
     */
    fun getTitles(owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<List<Title>>>){
        apiCommunicator.subscribe(apiCommunicator.apiInterface.getTitles(SeededText.fromSeed(-31141315172862L)), object : LiveDataListener<BaseResponse<List<Title>>>(getLiveData(owner, listener)){
            override fun onSuccess(data: BaseResponse<List<Title>>?) {
                liveData.value = Resource(data)
            }

        })
    }

    /**
     * Goes through fetchProfile rather than subscribe. On success the user is persisted, cached in
     * user and only then published, so observers find the cache already set. Status 422 is treated
     * like 401.
     */
    fun loadUserProfile(owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<User>>){
        apiCommunicator.fetchProfile(object : LiveDataListener<BaseResponse<User>>(getLiveData(owner, listener)){
            override fun onSuccess(data: BaseResponse<User>?) {
                saveUserToDatabase(data?.data)
                user = data?.data
                liveData.value = Resource(data)
            }

            override fun onError(error: ApiError?) {
                liveData.value = Resource(error)
                if(error?.statusCode == 401 || error?.statusCode == 422){
                    logoutAndRestart()
                }
            }

        })
    }

    fun hasSession(): Boolean{
        // True when a session token is stored and the flag isRemembered reads is false or absent.
        return preferencesHelper.preferences.getString(SeededText.fromSeed(-38636033104382L), null) != null && !preferencesHelper.preferences.getBoolean(SeededText.fromSeed(-39099889572350L), false)
    }


    fun saveToken(token: String?){
        // Passing null removes the key in SharedPreferences, so hasSession then returns false.
        preferencesHelper.preferences.edit().putString(SeededText.fromSeed(-38636033104382L),   token).apply()
    }

    /**
     * The sign-up flag TokenSaveCallback sets; sign-in clears it.
     */
    fun isRemembered(): Boolean {
        return preferencesHelper.preferences.getBoolean(SeededText.fromSeed(-39099889572350L), false)
    }

    fun clearRemembered(context: Context) {
        // Once the flag is removed, isRemembered and hasSession read it as false.
        preferencesHelper.preferences.edit().remove(SeededText.fromSeed(-39099889572350L)).apply()
    }

    /**
     * Stores the language under the key PreferencesHelper.getLanguage reads.
     */
    fun setLanguage(language: String?) {
        preferencesHelper.preferences.edit().putString(SeededText.fromSeed(-37837169187326L), language).apply()
    }

    fun savePushToken(token: String?){
        // Writes the key that getToken and registerDeviceToken read, separate from the session
        // token saveToken writes.
        preferencesHelper.preferences.edit().putString(SeededText.fromSeed(-37931658467838L),  token).apply()
    }

    fun logoutAndRestart(){
        // The cache and session keys are cleared immediately, and the splash screen is relaunched
        // 3000 ms later on the main thread. Each call posts its own relaunch, so two failing
        // callbacks schedule two launches.
        user = null
        logout(withToken = true)
        Handler(Looper.getMainLooper()).postDelayed(RestartRunnable, 3000)
    }

    private object RestartRunnable : Runnable{
        override fun run() {
            // The application instance is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start SplashActivity from it.
            val intent = Intent(BaseApplication.instance, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.instance.startActivity(intent)
        }

    }

    /**
     * Sends the edited user. On success the returned user is saved and cached the same way
     * loadUserProfile does it, and 422 also ends the session.
     */
    fun updateProfile(user: User?, owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<User>>){
        apiCommunicator.subscribe(apiCommunicator.apiInterface.updateProfile(SeededText.fromSeed(-30900797004286L), user), object : LiveDataListener<BaseResponse<User>>(getLiveData(owner, listener)){
            override fun onSuccess(data: BaseResponse<User>?) {
                saveUserToDatabase(data?.data)
                // The qualifier is required because the parameter named user shadows the property.
                this@AppRepository.user = data?.data
                liveData.value = Resource(data)
            }

            override fun onError(error: ApiError?) {
                liveData.value = Resource(error)
                if(error?.statusCode == 401 || error?.statusCode == 422){
                    logoutAndRestart()
                }
            }

        })
    }

    fun saveUserToDatabase(data: User?) {
        // A null user is skipped, and the save outcome is discarded through NoOpListener.
        data?.let { dataBaseCommunicator.saveUser(it, NoOpListener()) }
    }

    fun updateUserPackage(pk: Package, owner: LifecycleOwner?, listener: ResultCallback<BaseResponse<Any?>>) {
        // pk.id!! throws before any request when the package has no id. The listener below
        // overrides nothing, so both outcomes use LiveDataListener's defaults.
        val packageId = pk.id!!
        val params = HashMap<String, Int>()
        params[SeededText.fromSeed(-33039690717694L)] = packageId
        apiCommunicator.subscribe(apiCommunicator.apiInterface.updateUserPackage(SeededText.fromSeed(-32897956796926L), params), object : LiveDataListener<BaseResponse<Any?>>(getLiveData(owner, listener)) {



        })
    }

    /**
     * Callback that ignores both outcomes; logout passes it to UserCallbackAdapter.
     */
    class EmptyListener : ResultCallback<Void?> {


        override fun onSuccess(data: Void?) {
        }

        override fun onError(error: ApiError?) {
        }



    }

}
