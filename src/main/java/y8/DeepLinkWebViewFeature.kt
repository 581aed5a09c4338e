/*
 * Turns WebViewData parameters, decoded with the app container's Json, into a
 * DeepLinkWebViewFragment; the redirection hash pairs the feature key with the module id, so two
 * pages of one module share a hash.
 */
package y8

import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.webview.WebViewLayoutData
import di.appContainer
import di.get
import feature.FeatureInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import qc.FragmentArgs
import rc.WebViewData

/** The app's web page screen, DeepLinkWebViewFragment, from WebViewData. */
class DeepLinkWebViewFeature : FeatureInitializer() {
    override fun key() = WebViewData.KEY

    override fun decodeParams(params: JsonElement): WebViewData = appContainer().get<Json>().decodeFromJsonElement(WebViewData.serializer(), params)

    /**
     * Throws ClassCastException when params is not a WebViewData, for example when it is undecoded
     * JSON.
     */
    override fun createFragment(params: Any?) = (params as WebViewData).let {
        DeepLinkWebViewFragment(FragmentArgs(WebViewLayoutData(it.module, it.url, redirectionHash(it), it.newWindowMode)))
    }

    override fun redirectionHash(params: Any) = RedirectionHash(WebViewData.KEY, (params as WebViewData).module.id)
}
