/*
 * Registers the ticket e-mail login sheet as a feature. Its JSON parameters decode with the
 * container's Json into EmailLoginData, whose title key takes its default when absent, and each
 * decoded value makes a new EmailLoginFragment.
 */
package app.actions

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import di.appContainer
import di.get
import feature.FeatureInitializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import recipe.Recipe

/** The ticket e-mail login sheet, from its EmailLoginData. */
class EmailLoginFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement) = appContainer().get<Json>().decodeFromJsonElement(EmailLoginData.serializer(), params)

    /**
     * The cast expects the value decodeParams returned, and any other type throws
     * ClassCastException.
     */
    override fun createFragment(params: Any?) = EmailLoginFragment(params as EmailLoginData)

    /**
     * The hash is built from KEY alone, so it is the same for every parameter set.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY)

    companion object {
        val KEY = FeatureKey("Thuzi.EmailLogin", 1)
    }
}

/** The e-mail login sheet's data: the translation key of its title. */
@Serializable
data class EmailLoginData(@JvmField val title: String = "thuzi.email_login.title") : Recipe<EmailLoginData> {
    override fun dataSerializer() = serializer()
}
