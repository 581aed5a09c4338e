/*
 * Runs one step of the manager's content work. If contentInitPending is set, it runs the content
 * initializer, clears the flag and returns. Otherwise it asks the preference store for content and
 * applies it. Because each call takes only one of these paths, initialization finishes on an
 * earlier call before any content is applied.
 */
package app.session.manager

import logging.LocaleListUtils

internal class ApplyContentIfNeededCoroutine(private val manager: ConcreteSessionManager) {
    suspend fun invoke() {
        if (manager.contentInitPending) {
            LocaleListUtils.log(
                manager.contentRepository,
                "Initializing content",
                null,
                arrayOf(),
                6
            )
            manager.contentInitializer.initialize()
            LocaleListUtils.log(
                manager.contentRepository,
                "Finished initializing",
                null,
                arrayOf(),
                6
            )
            // Cleared only after initialize returns, so if it throws the flag stays set and the
            // next call retries initialization.
            manager.contentInitPending = false
            return
        }

        LocaleListUtils.log(
            manager.contentRepository,
            "Looking for content to apply",
            null,
            arrayOf(),
            6
        )

        val content = manager.preferenceStore.findContentToApply()
        if (content == null) {
            LocaleListUtils.log(
                manager.contentRepository,
                "No content to apply",
                null,
                arrayOf(),
                6
            )
            return
        }

        // A null result is logged the same way as finding no content.
        val applied = manager.preferenceStore.apply(content, false)
        if (applied == null) {
            LocaleListUtils.log(
                manager.contentRepository,
                "No content to apply",
                null,
                arrayOf(),
                6
            )
        }
    }
}
