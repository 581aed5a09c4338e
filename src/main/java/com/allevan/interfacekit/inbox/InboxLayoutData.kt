/*
 * Same inbox configuration plus a redirectionHash; unlike in InboxData, statusBarColor and
 * timezone have no defaults here, so every constructor call must pass them, even as null, and
 * Analytics is reused from InboxData.
 */
package com.allevan.interfacekit.inbox

import com.allevan.interfacekit.color.DefaultColors
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.topbar.TopBarData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import layoutdata.LayoutData
import recipe.Recipe

@Serializable
public data class InboxLayoutData(
    val statusBarColor: DefaultColors.StatusBar?,
    val topBar: TopBarData? = null,
    val inboxApiUrl: String,
    val emptyStateImage: String,
    val timezone: String?,
    val analytics: InboxData.Analytics,
    val redirectionHash: RedirectionHash
) : Recipe<InboxLayoutData>, LayoutData {
    /**
     * Returns the generated serializer so Recipe can encode and decode this type.
     */
    override fun dataSerializer(): KSerializer<InboxLayoutData> = Companion.serializer()
}
