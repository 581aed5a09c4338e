/*
 * Inbox screen configuration decoded as a Recipe: the URL messages are loaded from, the
 * empty-state image, an optional status bar, top bar and timezone, and the analytics screen name.
 */
package com.allevan.interfacekit.inbox

import com.allevan.interfacekit.color.DefaultColors
import com.allevan.interfacekit.topbar.TopBarData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

@Serializable
public data class InboxData(
    val statusBarColor: DefaultColors.StatusBar? = null,
    val topBar: TopBarData? = null,
    val inboxApiUrl: String,
    val emptyStateImage: String,
    val timezone: String? = null,
    val analytics: Analytics
) : Recipe<InboxData> {
    /**
     * Hands Recipe consumers the plugin-generated serializer for this exact type.
     */
    override fun dataSerializer(): KSerializer<InboxData> = Companion.serializer()

    @Serializable
    public data class Analytics(val screenName: String)
}
