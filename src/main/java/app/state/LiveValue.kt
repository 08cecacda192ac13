package app.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class LiveValue<V> {

    private var liveData: MutableLiveData<V>? = null

    /**
     * Creates the backing data lazily on first access; getters and setters then share one
     * instance.
     */
    @Synchronized
    fun getLiveData(): LiveData<V> {
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        return liveData as LiveData<V>
    }

    /**
     * Set the value on this [LiveValue] from any thread.
     * On the UI thread, use MutableLiveData.setValue()
     * On background threads, use MutableLiveData.postValue()
     */
    @Synchronized
    fun setValueSafely(v: V) {
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        // The main thread sets the value at once; other threads post it, so it lands later on the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData!!.value = v
        } else {
            liveData!!.postValue(v)
        }
    }
}
