/*
 * Acts as a data-binding component whose click binding wraps each bound listener in a throttled Rx
 * click stream. Every subscription joins one composite, which is disposed when the observed
 * lifecycle reaches ON_DESTROY; the component then unregisters itself.
 */
package com.fendatia.bramemex.ui.common

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.binding2.OnClickBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class LifecycleComponent constructor(private val lifecycle: Lifecycle) : DataBindingComponent, LifecycleObserver, OnClickBinding {

    private val disposables: CompositeDisposable?

    init {
        lifecycle.addObserver(this)
        disposables = CompositeDisposable()
    }

    override fun getViewBindings(): OnClickBinding {
        return this
    }

    override fun bindOnClick(
            view: View?,
            listener: View.OnClickListener?
    ) {
        // The view must be non-null or this throws before any subscription exists. throttleFirst
        // passes the first click and drops the rest within the next 500 ms, so a quick double tap
        // fires the listener once.
        view!!.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ _ ->
                    // Hide the soft keyboard before passing the click on
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // If the listener throws, RxJava sends the error to the handler below, which
                    // logs it and ends this view's click stream.
                    listener!!.onClick(view)
                }, { e ->
                    Log.d("ClickThrowable", "Error: " + e.message)
                })
                .also { disposables!!.add(it) }
    }

    /**
     * Runs on ON_DESTROY. Removing the observer afterwards stops the lifecycle from keeping a
     * reference to this component.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        disposables?.let {
            if (it.size() > 0) {
                it.dispose()
            }
        }
        lifecycle.removeObserver(this)
    }
}
