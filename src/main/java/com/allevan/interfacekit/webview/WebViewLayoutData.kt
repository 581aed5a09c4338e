package com.allevan.interfacekit.webview

import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.webview.data.WebViewNewWindowMode
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** A web page screen: the page, the module it belongs to, and how it opens links to other sites. */
@Serializable
data class WebViewLayoutData(
    val module: Module,
    val url: String,
    val redirection: RedirectionHash,
    val newWindowMode: WebViewNewWindowMode = WebViewNewWindowMode.EXTERNAL,
) : LayoutData {
    @Serializable
    data class Module(val id: String)
}
