/*
 * Shows one onboarding page built from MainActionCardLayoutData, which comes either from the data
 * constructor or from JSON decoded with the container's Json. The views come from Binding.inflate
 * through the viewBinding delegate. onViewCreated fills the title and text and loads the optional
 * background image in the view's lifecycle scope. It also wires the main and skip buttons to
 * whatever host OnboardingPage.findHost returns. A screen view event exists only when the page
 * data carries analytics.
 */
package maincard

import analytics.screen.ScreenViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.widgets.bindTextWithDefaultLocalization
import bindingdelegate.viewBinding
import com.allevan.interfacekit.onboarding.maincard.MainActionCardLayoutData
import com.allevan.kibo.R
import di.appContainer
import di.get
import icons.ItemIconLoader
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import onboardingdata.OnboardingData
import onboardingflow.OnboardingFlowHost
import onboardinghost.OnboardingHost
import onboardingpage.OnboardingPage
import onboardingpage.OnboardingPageFragment
import screens.ScreenDeclaration

/**
 * A main action card page: title and text over the background image. The main button finishes the
 * page, the skip button ends the onboarding.
 */
class MainActionCardFragment : OnboardingPageFragment, OnboardingHost {
    /**
     * Fragments need a no-argument constructor to be recreated by the framework; in that case no
     * data is passed here.
     */
    constructor() : super(null)

    constructor(data: MainActionCardLayoutData) : super(data)

    /** The views of layout main_action_card_fragment. */
    class Binding(private val rootView: LinearLayout, val background: ImageView, val title: TextView, val text: TextView, val mainButton: Button, val skipButton: Button) : ViewBinding {
        override fun getRoot() = rootView

        companion object {
            fun inflate(inflater: LayoutInflater): Binding {
                val root = inflater.inflate(R.layout.main_action_card_fragment, null, false) as LinearLayout
                // requireViewById throws when an id is missing, so a layout that lacks any of the
                // five views fails at inflation instead of later.
                return Binding(root, root.requireViewById(R.id.cardBackground), root.requireViewById(R.id.cardTitle), root.requireViewById(R.id.cardText), root.requireViewById(R.id.mainButton), root.requireViewById(R.id.skipButton))
            }
        }
    }

    override val binding: Binding by viewBinding(Binding::inflate)

    /**
     * The cast is made on each access and throws if the base class holds data of another type or
     * none at all.
     */
    private val data get() = onboardingData as MainActionCardLayoutData

    override val viewConfig: ScreenViewEvent?
        get() = data.pageData.analytics?.let { ScreenViewEvent(ScreenDeclaration(data.pageData.id, it.screenName), emptyMap()) }

    override fun decodeOnboardingData(encodedData: String): OnboardingData = appContainer().get<Json>().decodeFromString(MainActionCardLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.bindTextWithDefaultLocalization(data.title)
        binding.text.bindTextWithDefaultLocalization(data.text)
        // Text that is absent is removed from the layout entirely; the title gets no such check.
        binding.text.visibility = if (data.text == null) View.GONE else View.VISIBLE
        data.backgroundImage?.let { image ->
            viewLifecycleOwner.lifecycleScope.launch {
                appContainer().get<ItemIconLoader>().load(image, false, false, null).collect { binding.background.setImageDrawable(it) }
            }
        }
        binding.mainButton.bindTextWithDefaultLocalization(data.mainButton.title)
        // Reports the page as finished with true. If no host is found, the click does nothing.
        binding.mainButton.setOnClickListener { OnboardingPage.findHost(this)?.onPageFinished(data.pageData.id, true) }
        val skip = data.skipButton
        // The skip button is hidden when no skip button is configured, but its text is still bound
        // with a null title.
        binding.skipButton.visibility = if (skip == null) View.GONE else View.VISIBLE
        binding.skipButton.bindTextWithDefaultLocalization(skip?.title)
        // Only a host that is an OnboardingFlowHost can end the flow, and it is passed to its own
        // flow controller's dismiss. With any other host, the click does nothing.
        binding.skipButton.setOnClickListener {
            (OnboardingPage.findHost(this) as? OnboardingFlowHost)?.let { it.flowController().dismiss(it) }
        }
    }
}
