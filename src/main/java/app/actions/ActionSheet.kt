package app.actions

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.settings.AppConfig
import app.settings.TicketingProvider
import binding.BindingResolver
import di.LazyInstance
import di.appContainer
import di.get
import favorites.FavoritesStore
import fragment.Owner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ticket e-mail login sheet. On its first step the user enters the e-mail of their tickets,
 * and Done on the keyboard submits it: the ticketing provider's login-e-mail API sends a login link
 * there, the user storage keeps the e-mail under the provider, and the sheet shows that it was
 * sent; "Use another e-mail" goes back. An e-mail that the API refuses keeps the first step, with
 * an error. EmailLoginFragment is the sheet that the feature shows.
 */
abstract class ActionSheet(data: EmailLoginData?) : Owner<EmailLoginData>(data) {
    enum class Step { ENTER_EMAIL, EMAIL_SENT }

    @JvmField
    val appConfig: Lazy<AppConfig> = LazyInstance(AppConfig::class, appContainer(), Unit)

    private val loginApi by lazy(LazyValueSupplier())
    private val texts by lazy { appContainer().get<FavoritesStore>() }
    private var views: Views? = null

    override fun layoutDataSerializer() = EmailLoginData.serializer()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Views(requireContext()).also { views = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = views!!
        views.title.text = texts.localize(layoutData.title)
        views.email.hint = texts.localize("thuzi.email_login.hint")
        views.email.setOnEditorActionListener(EditorActionHandler(this))
        views.error.text = texts.localize("thuzi.email_login.failed")
        views.sent.text = texts.localize("thuzi.email_login.sent")
        views.change.text = texts.localize("thuzi.email_login.change")
        views.change.setOnClickListener(ClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    fun showStep(step: Step) {
        val views = views ?: return
        val entering = step == Step.ENTER_EMAIL
        views.email.visibility = if (entering) View.VISIBLE else View.GONE
        views.sent.visibility = if (entering) View.GONE else View.VISIBLE
        views.change.visibility = views.sent.visibility
        if (!entering) views.error.visibility = View.GONE
    }

    /** Sends the e-mail entered to the ticketing provider's login-e-mail API. */
    fun submit() {
        val views = views ?: return
        val email = views.email.text.toString().trim()
        views.error.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            val sent = withContext(Dispatchers.IO) { runCatching { (loginApi as LoginEmailApi).send(email) }.isSuccess }
            if (sent) {
                BindingResolver.getValue(appConfig.value.userStorage).setEntry(TicketingProvider.THUZI, email)
                showStep(Step.EMAIL_SENT)
            } else {
                views.error.visibility = View.VISIBLE
                ReviewSupplier(this@ActionSheet, 0).a()
            }
        }
    }

    private class Views(context: Context) {
        val title = TextView(context)
        val email = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_DONE
            isSingleLine = true
        }
        val error = TextView(context).apply { visibility = View.GONE }
        val sent = TextView(context).apply { visibility = View.GONE }
        val change = Button(context).apply { visibility = View.GONE }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            listOf(title, email, error, sent, change).forEach { addView(it) }
        }
    }

    companion object {
        /** The ticketing provider's login-e-mail API, from the app container. */
        @JvmStatic
        fun createLazyValue(): LoginEmailApi = appContainer().get()
    }
}
