package com.allevan.interfacekit.color

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.allevan.app.R
import di.appContainer
import di.get
import java.util.function.Supplier

/** The colours of the app's components in the current (light or dark) theme. */
object ComponentColorContainer {
    class BottomTabBar(private val context: Context) {
        fun backgroundColor(): Int = ContextCompat.getColor(context, R.color.tab_bar_background)

        /** Item text and icons: one colour for the checked tab, another for the others. */
        val tabBarItem = Supplier {
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(ContextCompat.getColor(context, R.color.tab_bar_item_selected), ContextCompat.getColor(context, R.color.tab_bar_item)),
            )
        }
    }

    val bottomTabBarForCurrentTheme: BottomTabBar
        get() = BottomTabBar(appContainer().get<Context>())
}
