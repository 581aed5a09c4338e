package onboardingpage

import analytics.screen.ScreenViewEvent
import analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import di.appContainer
import fragments.HostFragment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import onboardingdata.OnboardingData

/**
 * An onboarding page built from its data. The data handed to the constructor is kept, encoded, in
 * the fragment's arguments, so that a page recreated through its no-argument constructor decodes
 * it again with decodeOnboardingData. Its screen view, when it has one, is tracked on resume.
 */
abstract class OnboardingPageFragment(data: OnboardingData?) : HostFragment() {
    private var decoded: OnboardingData? = data

    init {
        if (data != null) {
            @Suppress("UNCHECKED_CAST")
            val serializer = data.dataSerializer() as KSerializer<Any?>
            arguments = Bundle().apply { putString(ONBOARDING_DATA, Json.encodeToString(serializer, data)) }
        }
    }

    val onboardingData: OnboardingData
        get() = decoded ?: decodeOnboardingData(requireArguments().getString(ONBOARDING_DATA)!!).also { decoded = it }

    abstract fun decodeOnboardingData(encodedData: String): OnboardingData

    abstract val binding: ViewBinding

    abstract val viewConfig: ScreenViewEvent?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onResume() {
        super.onResume()
        viewConfig?.let { appContainer().trackEvent(it) }
    }

    companion object {
        const val ONBOARDING_DATA = "onboardingData"
    }
}
