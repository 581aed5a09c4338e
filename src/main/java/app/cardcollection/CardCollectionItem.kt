package app.cardcollection

import com.allevan.interfacekit.widgets.initializer.CardCollectionWidgetParameters

/** One card of a card collection, its texts localized: its style, label, accessibility label, link and analytics. */
class CardCollectionItem(
    @JvmField val style: CardCollectionWidgetParameters.Style,
    @JvmField val callbacks: CardCollectionItemCallbacks,
    @JvmField val label: String?,
    @JvmField val accessibilityLabel: String?,
    @JvmField val onTap: String,
    @JvmField val analytics: CardCollectionWidgetParameters.Analytics,
)
