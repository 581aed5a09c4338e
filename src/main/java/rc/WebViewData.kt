package rc

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.webview.WebViewLayoutData
import com.allevan.interfacekit.webview.data.WebViewNewWindowMode
import kotlinx.serialization.Serializable

/** The web view feature's parameters. */
@Serializable
data class WebViewData(
    val module: WebViewLayoutData.Module,
    val url: String,
    val newWindowMode: WebViewNewWindowMode = WebViewNewWindowMode.EXTERNAL,
) {
    companion object {
        val KEY = FeatureKey("InterfaceKit.WebView", 1)
    }
}
