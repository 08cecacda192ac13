/*
 * Observes a user value and stores each one, including null, on the repository before passing it
 * to the callback.
 */
package app.di

import androidx.lifecycle.Observer
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User

class UserObserver(private val repository: AppRepository, private val callback: ResultCallback<User>) :
    Observer<User?> {
    override fun onChanged(t: User?) {
        repository.user = t
        callback.onSuccess(t)
    }
}
