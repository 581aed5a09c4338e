package com.allevan.interfacekit.filtering.filteringbar.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.allevan.interfacekit.color.ColorStyle
import di.appContainer
import filtering.FilterSelection
import filtering.FilteringConfig
import kotlinx.coroutines.CoroutineScope
import localization.Localizer
import di.get
import theme.ColorResolver

/** A bar over a screen that shows the filters chosen for it. */
class FilteringBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val label = TextView(context).also { addView(it) }
    private var title: String? = null

    /** Colours from [style], and the config's title when [showTitle]. */
    fun setup(style: ColorStyle, bar: FilteringConfig.Bar, showTitle: Boolean, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val defaults = ColorStyle.Defaults.get()
        setBackgroundColor(ColorResolver.resolve(appContainer(), style.colorsFor("background"), defaults.background.color))
        label.setTextColor(ColorResolver.resolve(appContainer(), style.colorsFor("text"), defaults.icon.color))
        title = if (showTitle) appContainer().get<Localizer>().translate(bar.title) else null
        setFilters(null)
    }

    fun setFilters(selection: FilterSelection?) {
        label.text = listOfNotNull(title, selection?.items?.joinToString(", ")).joinToString(": ")
    }
}
