/*
 * Starts a pause through the manager and suspends until the pause's sequence job completes,
 * logging before and after.
 */
package app.session.manager

import logging.LocaleListUtils

internal class PauseSequenceCoroutine(private val manager: ConcreteSessionManager) {
    suspend fun invoke() {
        var handle: ConcreteSessionManager.PauseHandle?
        LocaleListUtils.log(manager.contentRepository, "starting pause", null, arrayOf(), 6)
        // If the handle or its sequence is null, the wait is skipped and "pause done" is logged at
        // once.
        handle = manager.startPause(false)
        // Wait for the running sequence to finish before reporting the pause as done
        handle?.sequence?.join()
        LocaleListUtils.log(manager.contentRepository, "pause done", null, arrayOf(), 6)
    }
}
