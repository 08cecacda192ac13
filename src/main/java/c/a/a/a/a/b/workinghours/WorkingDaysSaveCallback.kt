/*
 * Handles the outcome of saving working days for WorkingDaysFragment. Both paths clear the
 * fragment's loading flag. Success shows a localized banner and delivers RESULT_OK with
 * selectedDays serialized in a bundle, while an error shows its message.
 */
package c.a.a.a.a.b.workinghours

import android.app.Activity
import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.WorkingDay
import util.text.SeededText

class WorkingDaysSaveCallback(val fragment: WorkingDaysFragment, val selectedDays: ArrayList<WorkingDay>)
    : ResultCallback<Any?> {

    override fun onSuccess(response: Any?) {
        fragment.loading.set(false)
        val msg = fragment.getString(R.string.str_working_days_updated)
        fragment.view?.showSuccessBanner(msg)
        val bundle = Bundle()
        bundle.putSerializable(SeededText.fromSeed(-66707939351038), selectedDays)
        fragment.deliverResult(Activity.RESULT_OK, bundle )
    }

    override fun onError(error: ApiError?) {
        fragment.loading.set(false)
        // error!! throws when a null error is reported.
        fragment?.showError(error!!.message)
    }
}
