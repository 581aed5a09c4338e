/*
 * AdOnboardingPage decodes a page's JSON params into AdOnboardingLayoutData through the
 * container's Json and, for each page it creates, builds an AdOnboardingFragment over a copy of
 * that data carrying the page's identifier as pageId. The fragment inflates its binding lazily,
 * colours its root and collects the ad image from ImageRepository while its view lives. Both tap
 * paths read layoutData, which the Owner superclass holds, so their analytics events report the
 * page id the page was created with.
 */
package app.ui.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.allevan.app.R
import com.allevan.interfacekit.color.ColorPalette
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.interfacekit.onboarding.ads.AdOnboardingLayoutData
import com.allevan.interfacekit.onboarding.pages.OnboardingPageKey
import di.appContainer
import di.get
import di.inject
import events.AnalyticsEvent
import events.EventName
import events.ParameterKey
import fragment.Owner
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import media.ImageRepository
import onboarding.OnboardingPageDefinition
import onboardingflow.OnboardingFlowHost
import onboardingpage.OnboardingPage
import pages.PageContent
import recipe.Recipe
import tracking.EventTracker
import tracking.Tracker

/**
 * An onboarding page that shows an ad: its image over the palette's background, and a close
 * button. A tap on the ad tracks ActionTappedEvent, opens the ad's route and closes the onboarding
 * flow (ActionHandler, kind 0); the close button tracks CloseTappedEvent and closes it
 * (ViewClickHandler, kind 0).
 */
class AdOnboardingFragment : Owner<AdOnboardingLayoutData> {
    /**
     * Android recreates fragments through a no-argument constructor; this one hands the superclass
     * null instead of layout data.
     */
    constructor() : super(null)

    constructor(data: AdOnboardingLayoutData) : super(data)

    /** The views of layout ad_onboarding_fragment. */
    class Binding(private val rootView: FrameLayout, val image: ImageView, val close: Button) : ViewBinding {
        override fun getRoot() = rootView
    }

    /**
     * Each fragment wraps the container's Tracker in an EventTracker of its own, made on first
     * use.
     */
    @JvmField
    val eventTracker: Lazy<EventTracker> = lazy { EventTracker(appContainer().get<Tracker>()) }

    @JvmField
    val routeNavigator: Lazy<RouteNavigator> = appContainer().inject()

    /**
     * Made on first access, which onCreateView triggers; onViewCreated then reads that same
     * instance rather than inflating again.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding = lazy(FactorySwitch(this, 0)) as Lazy<Binding>

    private val image = lazy(ProviderTask(this, 0))

    override fun layoutDataSerializer() = AdOnboardingLayoutData.serializer()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding.value
        // The palette's primary background is a Compose Color; toArgb turns it into the packed
        // ARGB int that setBackgroundColor takes.
        views.root.setBackgroundColor((ConstantSupplier(0).invoke() as ColorPalette).background.primary.toArgb())
        // Collecting in the view lifecycle's scope stops the image flow when the view is
        // destroyed, so no drawable is set on a dead view; each emitted result replaces the
        // drawable shown.
        viewLifecycleOwner.lifecycleScope.launch {
            appContainer().get<ImageRepository>().loadImage(image.value as String, false, false, null).collect { views.image.setImageDrawable(it.drawable) }
        }
        views.image.setOnClickListener { ActionHandler(this, 0).invoke(it) }
        views.close.setOnClickListener { ViewClickHandler(this, 0).invoke(it) }
    }

    /** Closes the onboarding flow that shows the page. */
    fun H0() {
        (OnboardingPage.findHost(this) as? OnboardingFlowHost)?.let { it.flowController().dismiss(it) }
    }

    /** The ad was tapped. */
    inner class ActionTappedEvent : AnalyticsEvent {
        /**
         * A null route is sent as an empty string, so the route parameter is never null.
         */
        override fun registerWith(tracker: Tracker) = tracker.track(
            EventName("onboarding_ad_tapped"),
            mapOf(ParameterKey("page_id") to layoutData.pageId, ParameterKey("route") to layoutData.route.orEmpty()),
        )
    }

    /** The ad was closed. */
    inner class CloseTappedEvent : AnalyticsEvent {
        override fun registerWith(tracker: Tracker) =
            tracker.track(EventName("onboarding_ad_closed"), mapOf(ParameterKey("page_id") to layoutData.pageId))
    }

    companion object {
        /** The page's views, inflated from ad_onboarding_fragment. */
        @JvmStatic
        fun provideValue(fragment: AdOnboardingFragment): Binding {
            // Inflated with no parent and not attached: onCreateView returns this root and the
            // fragment manager adds it. The layout's root must be a FrameLayout, and
            // requireViewById throws if either id is missing.
            val root = fragment.layoutInflater.inflate(R.layout.ad_onboarding_fragment, null, false) as FrameLayout
            return Binding(root, root.requireViewById(R.id.adImage), root.requireViewById(R.id.adClose))
        }
    }
}

/** The ad onboarding page type: its parameters are the ad (AdOnboardingLayoutData). */
class AdOnboardingPage : OnboardingPageDefinition() {
    override fun isAvailable() = true

    /**
     * Params that don't match AdOnboardingLayoutData's serializer make decodeFromJsonElement throw
     * a SerializationException.
     */
    override fun parseParams(params: JsonElement): Recipe<*> = appContainer().get<Json>().decodeFromJsonElement(AdOnboardingLayoutData.serializer(), params)

    override fun createPage(params: Recipe<*>, identifier: String) = object : PageContent {
        // copy leaves the parsed params untouched and gives each fragment its own page's
        // identifier as pageId; the cast holds for params that parseParams returned.
        override fun createFragment() = AdOnboardingFragment((params as AdOnboardingLayoutData).copy(pageId = identifier))
    }

    companion object {
        val KEY = OnboardingPageKey("InterfaceKit.OnboardingPage.Ad", 1)
    }
}
