/*
 * Turns the check-in screen's JSON parameters into ElvetixLayoutData with the container's Json.
 * createFragment and redirectionHash cast their params back to that type, so both expect
 * decodeParams' result.
 */
package com.allevan.thuzi.elvetix

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import di.appContainer
import di.get
import elvetix.ElvetixFragment
import feature.FeatureInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The fan-scan check-in screen, from its ElvetixLayoutData. */
class ElvetixFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): ElvetixLayoutData = appContainer().get<Json>().decodeFromJsonElement(ElvetixLayoutData.serializer(), params)

    override fun createFragment(params: Any?) = ElvetixFragment(params as ElvetixLayoutData)

    /**
     * The hash is built from KEY and tracking.screenName.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY, (params as ElvetixLayoutData).tracking.screenName)

    companion object {
        val KEY = FeatureKey("Thuzi.FanScanCheckIn", 1)
    }
}
