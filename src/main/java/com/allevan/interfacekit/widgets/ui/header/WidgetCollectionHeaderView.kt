package com.allevan.interfacekit.widgets.ui.header

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import di.appContainer
import di.get
import favorites.FavoritesStore

/** The header of a widget collection: its title, in the user's language. */
class WidgetCollectionHeaderView {
    @Composable
    fun a(headerInfo: WidgetCollectionConfiguration.Instance.HeaderInfo) {
        BasicText(appContainer().get<FavoritesStore>().localize(headerInfo.title))
    }

    companion object {
        /** The header's text style. */
        @JvmField
        val z = 0
    }
}
