package zb

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import feature.FeatureInitializer

/**
 * feature.FeatureInitializer under its obfuscated name: getFeatureKey is its key, createLayoutData
 * its createFragment and createRedirectionHash its redirectionHash.
 */
abstract class e_2 : FeatureInitializer() {
    abstract fun getFeatureKey(): FeatureKey

    @Throws(NoSuchMethodException::class)
    abstract fun createLayoutData(params: Any?): Fragment

    abstract fun createRedirectionHash(params: Any): RedirectionHash

    override fun key() = getFeatureKey()

    override fun createFragment(params: Any?) = createLayoutData(params)

    override fun redirectionHash(params: Any) = createRedirectionHash(params)
}
