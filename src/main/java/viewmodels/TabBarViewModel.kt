package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import di.DIContainer
import di.appContainer
import di.get
import events.EventParameters
import registry.FeatureRegistry

class TabBarViewModel : ViewModel() {
    /** What the tabs' visibility conditions are looked up in. */
    val conditionContext: DIContainer = appContainer()

    val eventParameters: EventParameters = appContainer().get()

    /** The screen of an embedded tab, or null when its feature is not in the app. */
    fun createFragment(info: FeatureInfo): Fragment? = FeatureRegistry.createFragment(conditionContext, info)
}
