package app.ui.widgets

/** What a list's decoration adds: [spacing] above and below each item and, between items, a divider of [dividerHeight] in [dividerColor]. */
class DecoratorInfos(val spacing: Int, val dividerHeight: Int, val dividerColor: Int)
