/*
 * Carries a tab bar's items, its default tab index and its tab-name tracking flag into layout,
 * together with the redirection hash.
 */
package com.allevan.interfacekit.tabBar

import com.allevan.interfacekit.navigation.layout.RedirectionHash
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

@Serializable
data class TabBarLayoutData(
    val items: List<TabBarData.Item>,
    val defaultIndex: Int,
    val trackTabName: Boolean?,
    val redirectionHash: RedirectionHash,
) : LayoutData
