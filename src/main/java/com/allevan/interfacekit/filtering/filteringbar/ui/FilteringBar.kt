package com.allevan.interfacekit.filtering.filteringbar.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.allevan.interfacekit.color.ColorStyle
import com.allevan.interfacekit.tags.DisplayableTag
import di.appContainer
import filtering.FilterSelection
import filtering.FilteringConfig
import kotlinx.coroutines.CoroutineScope
import localization.Localizer
import di.get
import theme.ColorResolver

/**
 * A bar over a screen with the filters to choose from, a button each, and a label naming those
 * chosen; a chosen filter's button shows in the bar's colours inverted.
 */
class FilteringBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val label = TextView(context).also { addView(it) }
    private var title: String? = null
    private var background = 0
    private var foreground = 0
    private var choices: List<Pair<DisplayableTag, Button>> = emptyList()
    private var chosen: List<String> = emptyList()

    /** Colours from [style], and the config's title when [showTitle]. */
    fun setup(style: ColorStyle, bar: FilteringConfig.Bar, showTitle: Boolean, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val defaults = ColorStyle.Defaults.get()
        background = ColorResolver.resolve(appContainer(), style.colorsFor("background"), defaults.background.color)
        foreground = ColorResolver.resolve(appContainer(), style.colorsFor("text"), defaults.icon.color)
        setBackgroundColor(background)
        label.setTextColor(foreground)
        title = if (showTitle) appContainer().get<Localizer>().translate(bar.title) else null
        setFilters(null)
    }

    /** A button for each of [tags]: a tap chooses its filter, or takes it back, and hands [onChoose] the filters now chosen. */
    fun setChoices(tags: List<DisplayableTag>, onChoose: (FilterSelection) -> Unit) {
        val texts = appContainer().get<Localizer>()
        choices.forEach { removeView(it.second) }
        choices = tags.map { tag ->
            tag to Button(context).also { button ->
                button.text = texts.translate(tag.text)
                button.setOnClickListener {
                    val selection = FilterSelection(if (tag.id in chosen) chosen - tag.id else chosen + tag.id)
                    setFilters(selection)
                    onChoose(selection)
                }
                addView(button)
            }
        }
        setFilters(FilterSelection(chosen))
    }

    fun setFilters(selection: FilterSelection?) {
        chosen = selection?.items.orEmpty()
        val names = choices.filter { it.first.id in chosen }.map { it.second.text }.ifEmpty { null }
        label.text = listOfNotNull(title, names?.joinToString(", ")).joinToString(": ")
        choices.forEach { (tag, button) ->
            button.isSelected = tag.id in chosen
            button.setBackgroundColor(if (button.isSelected) foreground else background)
            button.setTextColor(if (button.isSelected) background else foreground)
        }
    }
}
