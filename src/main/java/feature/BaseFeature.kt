package feature

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import layout.Layout

/**
 * A feature whose screen comes from a Layout: getFeatureKey is its key, decode its decodeParams,
 * createLayout what its fragment is built from, createRedirectionHash its redirectionHash.
 */
abstract class BaseFeature : FeatureInitializer() {
    abstract fun getFeatureKey(): FeatureKey

    abstract fun decode(params: JsonElement): Any?

    @Throws(NoSuchMethodException::class)
    abstract fun createLayout(featureData: Any?): Layout

    abstract fun createRedirectionHash(featureData: Any): RedirectionHash

    override fun key() = getFeatureKey()

    override fun decodeParams(params: JsonElement) = decode(params)

    override fun createFragment(params: Any?) = createLayout(params).createFragment()

    override fun redirectionHash(params: Any) = createRedirectionHash(params)
}
