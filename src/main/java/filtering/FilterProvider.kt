/*
 * Keeps each screen's chosen filters as a string set in private shared preferences, keyed by
 * screen name.
 */
package filtering

import android.content.Context
import androidx.fragment.app.Fragment

/** The filters kept for each screen, by its analytics screen name. */
class FilterProvider(private val context: Context) {
    private val preferences get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun load(@Suppress("UNUSED_PARAMETER") owner: Fragment, screenName: String): FilterSelection = saved(screenName)

    /**
     * A missing key gives an empty selection, and sorting gives a fixed order because a string set
     * keeps none.
     */
    fun saved(screenName: String) = FilterSelection(preferences.getStringSet(screenName, null).orEmpty().sorted())

    /**
     * Duplicate items collapse into one, and apply writes in the background.
     */
    fun save(screenName: String, selection: FilterSelection) = preferences.edit().putStringSet(screenName, selection.items.toSet()).apply()

    companion object {
        const val PREFERENCES = "filters"
    }
}
