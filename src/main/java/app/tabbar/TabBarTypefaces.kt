package app.tabbar

import android.graphics.Typeface

/** The typefaces of the tab titles: bold for the selected tab. */
object TabBarTypefaces {
    fun selected(fragment: TabBarFragment): Typeface = Typeface.DEFAULT_BOLD

    fun unselected(fragment: TabBarFragment): Typeface = Typeface.DEFAULT
}
