package app.onboarding

import com.allevan.maps.locationdetail.LocationDetailFeature

/** A feature-binding lambda under a readable name; kind 3, its one body here, builds the place-detail feature. */
class FeatureFactory(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any = LocationDetailFeature()
}
