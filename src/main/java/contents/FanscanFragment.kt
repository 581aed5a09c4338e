package contents

import android.content.SharedPreferences

/** Where the content manager leaves the names of the contents that the app keeps ([NAMES] in [preferences]). */
class FanscanFragment(private val preferences: SharedPreferences) {
    fun save(names: Set<String>) {
        preferences.edit().putStringSet(NAMES, names).apply()
    }

    companion object {
        const val NAMES = "names"
    }
}
