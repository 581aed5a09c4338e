package com.allevan.interfacekit.color

/** The colour groups of the widgets' Compose cards. */
object Colors {
    @JvmField
    val cardAdWidget = CardAdWidget()

    @JvmField
    val imageWidget = ImageWidget()

    /** The colours shared by every screen: the app's palette (the ad onboarding page's background). */
    @JvmField
    val shared = Shared()

    class Shared {
        @JvmField
        val palette = ColorPalette.Companion
    }

    class CardAdWidget {
        @JvmField
        val card = ColorGroup("cardAdWidget.card")
    }

    class ImageWidget {
        @JvmField
        val card = Card()

        class Card : ColorGroup("imageWidget.card")
    }
}
