package filtering

import android.content.Context
import androidx.fragment.app.Fragment

/** The filters kept for each screen, by its analytics screen name. */
class FilterProvider(private val context: Context) {
    fun load(@Suppress("UNUSED_PARAMETER") owner: Fragment, screenName: String): FilterSelection =
        FilterSelection(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getStringSet(screenName, null).orEmpty().sorted())

    companion object {
        const val PREFERENCES = "filters"
    }
}
