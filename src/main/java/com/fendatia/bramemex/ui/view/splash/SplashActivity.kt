package com.fendatia.bramemex.ui.view.splash

import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import app.ui.base.BaseScreen
import app.ui.base2.BaseActivity
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.ui.view.home.HomeActivity
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity
import util.text.SeededText

/**
 * The launcher: with a stored session it opens Home with the stored user, otherwise sign-in.
 * AppRepository.logoutAndRestart comes back here after a 401.
 */
class SplashActivity : BaseActivity<BaseScreen>() {

    override fun getViewModelClass(): Class<BaseScreen> = BaseScreen::class.java

    override fun getLayoutResId(): Int = R.layout.splash_layout

    override fun usesDirectContentView(): Boolean = true

    override fun usesBaseLayout(): Boolean = false

    override fun attachHost(viewModel: BaseScreen?) {
        viewModel!!.host = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = viewModel!!.prefs
        if (repository.hasSession()) {
            repository.fetchUser(this, object : ResultCallback<User> {
                override fun onSuccess(result: User?) {
                    val bundle = Bundle()
                    // The key LoginCallback gives HomeActivity the user under.
                    bundle.putSerializable(SeededText.fromSeed(-72463195527678L), result)
                    restartActivity(HomeActivity::class.java, bundle)
                }

                override fun onError(apiError: ApiError?) {
                    restartActivity(SignInActivity::class.java, null)
                }
            })
        } else {
            restartActivity(SignInActivity::class.java, null)
        }
    }
}
