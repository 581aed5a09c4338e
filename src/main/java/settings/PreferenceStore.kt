package settings

import com.allevan.core.content.manager.Content

/** Where the state of the app's content updates is kept. */
interface PreferenceStore {
    /** The newest content that the app has: installed with it, or fetched and processed. */
    fun getLatest(): Content?

    fun setLatest(content: Content?)

    /** The latest content while it waits to be applied, at the next session start. */
    fun getPendingContent(): Content?

    fun findContentToApply(): Content?
}
