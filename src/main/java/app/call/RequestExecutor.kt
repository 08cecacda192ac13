/*
 * Runs API Singles with the network work on the io scheduler and delivers results on the Android
 * main thread, handing each outcome through SubscriberAdapter to a ResultCallback. fetchProfile
 * builds and runs one such call.
 */
package app.call

import util.text.SeededText

import app.di.resource.ResourceHelper
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.data.remote.ApiInterface
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RequestExecutor(
	val apiInterface: ApiInterface,
	private val resourceProvider: ResourceHelper
) {

	fun <T> subscribe(single: Single<T>?, listener: ResultCallback<T>) {
		// A null single is ignored, so the listener is never called in that case.
		single?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribe(SubscriberAdapter(listener, resourceProvider))
	}

	/**
	 * The endpoint string comes from SeededText.fromSeed and is passed unchanged to getProfile.
	 */
	fun fetchProfile(listener: ResultCallback<BaseResponse<User>>) {

		val endpoint = SeededText.fromSeed(-31021056088574L)

		val service = apiInterface.getProfile(endpoint)

		subscribe(service, listener)
	}

}
