/*
 * A web page screen from WebViewLayoutData: loads the page when its view is created, and opens
 * links to other sites as the layout's new-window mode says.
 */
package rc

import android.net.Uri
import android.os.Bundle
import android.view.View
import bindingdelegate.viewBinding
import com.allevan.interfacekit.databinding.WebViewFragmentBinding
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.interfacekit.webview.WebViewLayoutData
import com.allevan.interfacekit.webview.data.WebViewNewWindowMode
import di.appContainer
import di.get
import kotlinx.serialization.json.Json
import layouts.RoutingFragment
import qc.FragmentArgs
import redirection.RedirectionProvider

abstract class WebViewFragment(args: FragmentArgs?) : RoutingFragment(args?.layoutData), RedirectionProvider {
    override val binding: WebViewFragmentBinding by viewBinding(WebViewFragmentBinding::inflate)

    private val data get() = layoutData as WebViewLayoutData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(data.url)
    }

    /** Loads a link to the same site in place (false); opens others as the layout says (true). */
    fun openUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.host != null && uri.host == Uri.parse(data.url).host) return false
        val mode = data.newWindowMode
        // An outside link opens as the navigator opens an external route (an alert when no app can).
        val route = if (mode == WebViewNewWindowMode.EXTERNAL) {
            Route.External(url)
        } else {
            val params = appContainer().get<Json>().encodeToJsonElement(WebViewData.serializer(), WebViewData(data.module, url, mode))
            val info = FeatureInfo(WebViewData.KEY, params)
            if (mode == WebViewNewWindowMode.PUSH) Route.Push(info) else Route.Present(info)
        }
        appContainer().get<RouteNavigator>().route(route, this, false, true)
        return true
    }
}
