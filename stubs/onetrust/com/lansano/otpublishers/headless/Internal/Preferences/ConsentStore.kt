/*
 * Stand-in: the consent SDK's (OneTrust's) stored state, in its default-user preferences: the
 * domain's consent data as last downloaded, its GPP server data, each group's consent status (1
 * given, 0 refused) and whether the user has chosen. A group the user has not chosen for takes the
 * data's default status.
 */
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import org.json.JSONObject

class ConsentStore(context: Context) {
    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    val data: JSONObject?
        get() = preferences.getString(DATA, null)?.let(::JSONObject)

    /** The domain's consent groups: id, name, alwaysActive, defaultStatus. */
    val groups: List<JSONObject>
        get() = data?.optJSONArray("groups")?.let { array -> List(array.length()) { array.getJSONObject(it) } }.orEmpty()

    val hasChosen: Boolean
        get() = preferences.getBoolean(CHOSEN, false)

    /** The group's status, or -1 for a group the data does not name. */
    fun status(groupId: String): Int {
        val group = groups.firstOrNull { it.optString("id") == groupId } ?: return -1
        return statuses().optInt(groupId, group.optInt("defaultStatus", 0))
    }

    fun saveData(data: JSONObject) {
        preferences.edit()
            .putString(DATA, data.toString())
            .putString(GPP_SERVER_DATA, data.optJSONObject("gpp")?.toString() ?: "")
            .apply()
    }

    fun saveStatuses(statuses: Map<String, Int>) {
        val stored = statuses()
        statuses.forEach { (id, status) -> stored.put(id, status) }
        preferences.edit().putString(STATUSES, stored.toString()).putBoolean(CHOSEN, true).apply()
    }

    private fun statuses() = JSONObject(preferences.getString(STATUSES, null) ?: "{}")

    companion object {
        const val NAME = "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER"
        const val GPP_SERVER_DATA = "OT_GPP_SERVER_DATA"
        const val ACTIVE_PROFILE_ID = "OT_ACTIVE_PROFILE_ID"
        private const val DATA = "OT_CMP_DATA"
        private const val STATUSES = "OT_CONSENT_STATUSES"
        private const val CHOSEN = "OT_USER_CHOSE"
    }
}
