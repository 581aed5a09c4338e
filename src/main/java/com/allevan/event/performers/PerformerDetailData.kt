/*
 * Route parameters for a performer's screen, decoded by kotlinx.serialization. Every field but id
 * has a default, so a route may give only the performer's id, and it then gets "performer" as the
 * analytics screen name.
 */
package com.allevan.event.performers

import com.allevan.event.scheduleItem.data.MyScheduleEditingInfo
import com.allevan.interfacekit.color.DefaultColors
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.tags.DisplayableTag
import kotlinx.serialization.Serializable

/** A performer's screen's parameters, as a route sets them. */
@Serializable
data class PerformerDetailData(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val tags: List<DisplayableTag> = emptyList(),
    @JvmField val description: String? = null,
    @JvmField val statusBar: DefaultColors.StatusBar? = null,
    @JvmField val myScheduleEditingInfo: MyScheduleEditingInfo? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val favoriteEnabled: Boolean? = null,
    @JvmField val analytics: Analytics = Analytics("performer"),
) {
    /**
     * PerformerDetailLayoutData reuses this type for its analytics field.
     */
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
