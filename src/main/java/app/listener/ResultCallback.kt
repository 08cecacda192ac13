/*
 * A generic result callback: onSuccess takes a possibly null result of type T, and onError takes a
 * possibly null ApiError.
 */
package app.listener

import app.error.ApiError

interface ResultCallback<T> {
    fun onSuccess(result: T?)
    fun onError(apiError: ApiError?)
}
