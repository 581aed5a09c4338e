package widgettypes

/** The names that the widgets report in their analytics events. */
class WidgetNames {
    companion object {
        @JvmField
        val cardCollection = "card_collection_widget"
    }
}
