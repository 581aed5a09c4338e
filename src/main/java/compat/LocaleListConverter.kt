package compat

import android.os.LocaleList
import java.util.Locale

object LocaleListConverter {
    /** The locales in the list's order. */
    @JvmStatic
    fun toList(localeList: LocaleList): ArrayList<Locale> = ArrayList((0 until localeList.size()).map { localeList[it] })
}
