package com.allevan.event.performers

import com.allevan.event.scheduleItem.data.MyScheduleEditingInfo
import com.allevan.interfacekit.color.DefaultColors
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.tags.DisplayableTag
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** A performer's screen's data. */
@Serializable
data class PerformerDetailLayoutData(
    val statusBar: DefaultColors.StatusBar?,
    val performerId: String,
    val name: String?,
    val myScheduleEditingInfo: MyScheduleEditingInfo?,
    val tags: List<DisplayableTag>,
    val description: String?,
    val favoritesEditing: FavoritesEditing?,
    val favoriteEnabled: Boolean,
    val analytics: PerformerDetailData.Analytics,
    val redirectionHash: RedirectionHash,
) : LayoutData
