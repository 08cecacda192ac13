/*
 * Entry screen that routes right away. When the stored preferences hold a session it restarts into
 * Home, and otherwise into sign-in. The splash layout is set directly as the content view, without
 * the base layout.
 */
package com.fendatia.bramemex.ui.view.splash

import android.os.Bundle
import app.ui.base.BaseScreen
import app.ui.base2.BaseActivity
import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.view.home.HomeActivity
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity

/**
 * The launcher: with a stored session it opens Home, otherwise sign-in.
 * AppRepository.logoutAndRestart comes back here after a 401.
 */
class SplashActivity : BaseActivity<BaseScreen>() {

    override fun getViewModelClass(): Class<BaseScreen> = BaseScreen::class.java

    override fun getLayoutResId(): Int = R.layout.splash_layout

    /**
     * The splash layout becomes the whole content view.
     */
    override fun usesDirectContentView(): Boolean = true

    override fun usesBaseLayout(): Boolean = false

    override fun attachHost(viewModel: BaseScreen?) {
        viewModel!!.host = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel has to exist by now, because super.onCreate has run and the next line
        // dereferences it.
        val repository = viewModel!!.prefs
        if (repository.hasSession()) {
            // Home finds the user itself (cached, stored in Room, then from the server), so a
            // session whose user is not stored in Room still opens Home.
            restartActivity(HomeActivity::class.java, null)
        } else {
            // With no session, sign-in replaces the splash screen.
            restartActivity(SignInActivity::class.java, null)
        }
    }
}
