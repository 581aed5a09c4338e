package app.onboarding

import fragment.BottomSheetContainerFragment
import analytics.screen.ScreenViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import binding.BindingArgs
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.onboarding.pages.OnboardingPageInfo
import core.SettingsKey
import core.SettingsStorage
import di.appContainer
import di.get
import feature.FeatureInitializer
import fragments.HostFragment
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboarding.OnboardingPageDefinition
import onboardingflow.OnboardingFlowController
import onboardingflow.OnboardingFlowHost
import onboardingpage.OnboardingNavigator
import onboardingpage.OnboardingPageHost

/** An onboarding flow, as content gives it: its id and its pages, in order. */
@Serializable
data class OnboardingFlowData(val id: String, val pages: List<OnboardingPageInfo>)

/** The onboarding feature: OnboardingFlowFragment showing the flow in its parameters. */
class OnboardingFlowFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement) = appContainer().get<Json>().decodeFromJsonElement(OnboardingFlowData.serializer(), params)

    override fun createFragment(params: Any?): Fragment = OnboardingFlowFragment().apply {
        arguments = Bundle().apply { putString(FLOW, appContainer().get<Json>().encodeToString(OnboardingFlowData.serializer(), params as OnboardingFlowData)) }
    }

    override fun redirectionHash(params: Any) = RedirectionHash(KEY, (params as OnboardingFlowData).id)

    companion object {
        val KEY = FeatureKey("InterfaceKit.Onboarding", 1)
        const val FLOW = "onboardingFlow"
    }
}

/**
 * Shows an onboarding flow's pages one after the other, each made by the page definition of its
 * type (pages whose type is missing or not available are left out), under "page n of m". A page
 * that reports itself finished moves the flow on; the flow keeps how far it got in the settings
 * ("onboarding", under its id), resumes there, and closes after its last page or when dismissed;
 * either way it then stays closed.
 */
class OnboardingFlowFragment : HostFragment(), OnboardingPageHost, OnboardingNavigator, OnboardingFlowHost {
    private val flow by lazy { appContainer().get<Json>().decodeFromString(OnboardingFlowData.serializer(), requireArguments().getString(OnboardingFlowFeature.FLOW)!!) }

    /** The pages that can be shown, as an OnboardingSequence. */
    private val sequence by lazy {
        OnboardingSequence(0).apply { pages = flow.pages.filter { definition(it)?.isAvailable() == true } }
    }

    private lateinit var progress: TextView
    private var current = -1

    private fun definition(page: OnboardingPageInfo): OnboardingPageDefinition? {
        val lookup = appContainer().get(OnboardingPageDefinition::class, page.key, BindingArgs())
        return if (lookup.found) lookup.value as OnboardingPageDefinition else null
    }

    @Suppress("UNCHECKED_CAST")
    private fun positions(): Map<String, Int> = SequenceStorageReader(storage(), POSITIONS, emptyMap<String, Int>()).a() as Map<String, Int>

    private fun storage() = appContainer().get<SettingsStorage>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        progress = TextView(inflater.context)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(progress)
            addView(FragmentContainerView(inflater.context).apply { id = PAGE_CONTAINER }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(positions()[flow.id] ?: 0)
    }

    private fun show(index: Int) {
        if (index >= sequence.pages.size) return flowController().dismiss(this)
        current = index
        val page = sequence.pages[index]
        val state = sequence.pageStateFor(page.id)
        progress.text = "${state.selectedPage + 1} / ${state.numberOfPages}"
        val definition = definition(page)!!
        val content = definition.createPage(definition.parseParams(page.params), page.id)
        childFragmentManager.beginTransaction().replace(PAGE_CONTAINER, content.createFragment()).commit()
    }

    private fun next(pageId: String) {
        if (current < 0 || sequence.pages[current].id != pageId) return
        LenientSequenceStorageWriter(storage(), POSITIONS).b(positions() + (flow.id to current + 1))
        show(current + 1)
    }

    override fun onPageFinished(pageId: String, consumed: Boolean) = next(pageId)

    override fun onPageSelected(pageId: String, done: Boolean) {
        if (done) next(pageId)
    }

    override fun flowController() = object : OnboardingFlowController {
        /**
         * Closes the bottom sheet that presents the flow, or leaves the screen it was pushed on. A flow
         * ended before its last page (skipped, or closed from a page) stays ended, as a finished one.
         */
        override fun dismiss(host: OnboardingFlowHost) {
            LenientSequenceStorageWriter(storage(), POSITIONS).b(positions() + (flow.id to sequence.pages.size))
            (parentFragment as? BottomSheetContainerFragment)?.y0() ?: parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private val POSITIONS = SettingsKey("onboarding")
        private val PAGE_CONTAINER = View.generateViewId()
    }
}
