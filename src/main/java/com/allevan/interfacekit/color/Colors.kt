package com.allevan.interfacekit.color

/** The colour groups of the widgets' Compose cards. */
object Colors {
    @JvmField
    val cardAdWidget = CardAdWidget()

    @JvmField
    val imageWidget = ImageWidget()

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
