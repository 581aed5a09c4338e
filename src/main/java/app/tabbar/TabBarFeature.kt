/*
 * Turns a tab bar's JSON params into TabBarData with the container's Json, then builds its
 * fragment from that data; createFragment expects the object that decodeParams returned.
 */
package app.tabbar

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.tabBar.TabBarData
import com.allevan.interfacekit.tabBar.TabBarLayoutData
import di.appContainer
import di.get
import feature.FeatureInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The bottom tab bar, from its TabBarData. */
class TabBarFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): TabBarData = appContainer().get<Json>().decodeFromJsonElement(TabBarData.serializer(), params)

    /**
     * Params of any type but TabBarData throw a ClassCastException here.
     */
    override fun createFragment(params: Any?) = (params as TabBarData).let {
        TabBarFragment(TabBarLayoutData(it.items, it.defaultIndex, it.trackTabName, redirectionHash(it)))
    }

    /**
     * The hash ignores params, so every tab bar gets the same hash, keyed by KEY.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY)

    companion object {
        val KEY = FeatureKey("InterfaceKit.TabBar", 1)
    }
}
