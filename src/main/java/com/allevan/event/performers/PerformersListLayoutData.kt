package com.allevan.event.performers

import com.allevan.interfacekit.color.DefaultColors
import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.lists.Analytics
import com.allevan.interfacekit.lists.Search
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.topbar.TopBarData
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** The performers list screen's data; [myPerformers] shows only the followed performers. */
@Serializable
data class PerformersListLayoutData @JvmOverloads constructor(
    val statusBar: DefaultColors.StatusBar?,
    val topBar: TopBarData?,
    val title: String?,
    val filteringInfo: FilteringInfo?,
    val search: Search?,
    val searchVisible: Boolean,
    val widgets: List<WidgetCollectionCellLayoutData>?,
    val favoritesEditing: FavoritesEditing?,
    val favoriteConfig: FavoriteConfig?,
    val analytics: Analytics,
    val redirectionHash: RedirectionHash,
    val myPerformers: Boolean = false,
) : LayoutData
