/*
 * Application class that builds the dependency graph in onCreate and then hands Dagger's
 * dispatching injector to framework components. The static instance is set before the graph is
 * built, so code running during initialization can already reach the application.
 */
package com.fendatia.bramemex.base

import android.app.Application
import app.di.component.AppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Holds the application graph; screens and the push service are injected from it.
 */
class BaseApplication : Application(), HasAndroidInjector {

    companion object {
        /**
         * Set in onCreate; reading it before then throws, because it is lateinit.
         */
        lateinit var instance: BaseApplication
    }

    private var appComponent: AppComponent? = null

    /**
     * Filled in by appComponent.inject(this) during initialize, and read by androidInjector().
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        instance = this
        initialize()
    }

    /**
     * Builds the graph once; later calls keep the one already built.
     */
    fun initialize() {
        if (appComponent == null) {
            appComponent = AppComponent(this)
            // Injection has to come straight after construction, because androidInjector stays
            // uninitialized until it does.
            appComponent!!.inject(this)
        }
    }

    /**
     * Throws NullPointerException if called before initialize has built the graph.
     */
    fun appComponent(): AppComponent = appComponent!!

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
