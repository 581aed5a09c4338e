package onboarding

import kotlinx.serialization.json.JsonElement
import pages.PageContent
import recipe.Recipe

/** A type of onboarding page: whether it can be shown, how its parameters decode, what it shows. */
abstract class OnboardingPageDefinition {
    abstract fun isAvailable(): Boolean

    abstract fun parseParams(params: JsonElement): Recipe<*>

    /** May throw NoSuchMethodException when the page's screen cannot be made. */
    @Throws(NoSuchMethodException::class)
    abstract fun createPage(params: Recipe<*>, identifier: String): PageContent
}
