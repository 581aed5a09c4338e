package loading

import features.FeatureModulesProvider

object ModuleLoader {
    /** One instance of each class that the provider names, in its order. */
    fun load(provider: FeatureModulesProvider): List<Any> =
        provider.moduleClassNames.map { Class.forName(it).getDeclaredConstructor().newInstance() }
}
