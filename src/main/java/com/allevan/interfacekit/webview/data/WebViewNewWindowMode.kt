package com.allevan.interfacekit.webview.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a web page opens a link to another site: pushed or presented in a new web view screen, or in another app. */
@Serializable
enum class WebViewNewWindowMode {
    @SerialName("push")
    PUSH,

    @SerialName("present")
    PRESENT,

    @SerialName("external")
    EXTERNAL,
}
