/*
 * Reacts to the terms dialog for a pending sign-up. Accepting or declining only shows a message.
 * Dismissing shows a message, turns on loading and sends the held user to the sign-up API, and
 * SignUpResultListener turns loading off again on both success and error.
 */
package app.signup.first

import app.di.TokenSaveCallback
import app.terms.ui.TermsActionListener
import com.fendatia.bramemex.data.model.User
import util.text.SeededText

class SignUpAction internal constructor(private val viewModel: SignUpFirstViewModel, private val user: User) :
    TermsActionListener {
    override fun onAccept() {
        SignUpFirstViewModel.showMessage(viewModel, SeededText.fromSeed(-73425268201982L))
    }

    override fun onDecline() {
        SignUpFirstViewModel.showMessage(viewModel, SeededText.fromSeed(-73210519837182L))
    }

    override fun onDismiss() {
        SignUpFirstViewModel.showMessage(viewModel, SeededText.fromSeed(-73317894019582L))
        viewModel.showLoading(true)
        val dataManager = viewModel.prefs
        // Throws if the view model has no lifecycle owner attached, so the request is never sent
        // without one.
        val owner = viewModel.lifecycleOwner!!
        val listener = SignUpResultListener(viewModel)
        val apiClient = dataManager.apiCommunicator
        // Sends the sign-up request; the result goes to SignUpResultListener
        val callback = TokenSaveCallback(dataManager, owner, listener, dataManager.getLiveData(owner, listener))
        apiClient.subscribe(apiClient.apiInterface.signUp(SeededText.fromSeed(-30316681452030L), user), callback)
    }
}
