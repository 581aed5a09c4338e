package app.actions

import android.os.Bundle
import android.view.View
import app.settings.ActionRunner

/**
 * The ticket e-mail login sheet that the "Thuzi.EmailLogin" feature shows. It opens on the step
 * that the user storage gives: the e-mail sent, once an e-mail is kept for the ticketing provider.
 */
class EmailLoginFragment(data: EmailLoginData? = null) : ActionSheet(data) {
    enum class State { ENTER_EMAIL, EMAIL_SENT }

    fun setState(state: State) = showStep(Step.valueOf(state.name))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionRunner(this, 1).a()
    }

    companion object
}
