/*
 * Shows web content whose layout data is decoded from JSON into WebViewLayoutData, and reports a
 * screen view each time it starts. It routes the page's link navigation through UrlOverrideClient.
 * data: URLs load in the web view, dlr: URLs are launched as external view intents with a fixed
 * fallback page if that fails, and all other URLs go to openUrl.
 */
package y8

import A0.Analytics
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.logError
import Ke.Parameters
import layoutdata.LayoutData
import Ab.BindingComponent
import app.settings.CommonUtils
import analytics.screen.ScreenViewEvent
import g9.ScreenDescriptor
import binding.BindingArgs
import qc.FragmentArgs
import rc.WebViewFragment
import binding.BindingResolver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.webview.WebViewLayoutData

class DeepLinkWebViewFragment(
    args: FragmentArgs? = null,
) : WebViewFragment(args), BindingComponent {

    override fun decodeLayoutData(encodedData: String): LayoutData {
        // The Json decoder is looked up through BindingResolver from the app object rather than
        // built here.
        val json = BindingResolver.resolve(
            CommonUtils.getApp().get(Json::class, Unit, BindingArgs())
        ) as Json
        return try {
            json.decodeFromString(WebViewLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            // The error is logged and rethrown, so a malformed payload still fails the caller
            // instead of yielding empty layout data.
            CommonUtils.getApp().logger.logError("String decoding of ${LayoutData.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    /**
     * The cast relies on layoutData having come from decodeLayoutData, which yields
     * WebViewLayoutData.
     */
    override val redirectionHash: RedirectionHash
        get() = (layoutData as WebViewLayoutData).redirection

    override fun onStart() {
        super.onStart()
        Analytics.track(
            CommonUtils.getApp(),
            ScreenViewEvent(
                ScreenDescriptor((layoutData as WebViewLayoutData).module.id, "webview"),
                Parameters.EMPTY
            )
        )
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        binding.webView.webViewClient = UrlOverrideClient()
    }

    inner class UrlOverrideClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true stops the web view from loading the URL itself, and false lets it
            // proceed.
            return when {
                request.url.toString().startsWith("data:") -> {
                    // Data URLs are left to the web view itself.
                    false
                }

                request.url.toString().startsWith("dlr:") -> handleAppRedirection(Uri.parse(request.url.toString()))

                else -> openUrl(request.url.toString())
            }
        }

        // Opens the deep link externally, falling back to the store page when that fails
        private fun handleAppRedirection(uri: Uri): Boolean {
            runCatching {
                // With no context, as when the fragment is detached, nothing is launched and the
                // call still counts as success.
                context?.let {
                    it.startActivity(
                        Intent(Intent.ACTION_VIEW, uri).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
            }.fold(
                onSuccess = {},
                onFailure = {
                    context?.let {
                        it.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                }
            )
            // Always true, so a dlr: URL is never loaded in the web view, whichever branch ran.
            return true
        }
    }
}
