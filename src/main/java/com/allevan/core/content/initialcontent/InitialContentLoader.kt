package com.allevan.core.content.initialcontent

import com.allevan.core.content.manager.Content
import content.ContentRepository
import logging.info
import settings.PreferenceStore
import storage.FileStorage

/**
 * Installs the content that came with the app ([content]) when it is newer than the app's latest
 * content ([store]): the device's copy of older content ([storage]'s "content") is dropped, so
 * that the app's content files come from the app again.
 */
class InitialContentLoader(val store: PreferenceStore, val content: RunConfiguration.Content, val storage: FileStorage, val logger: ContentRepository) {
    fun initialize() {
        val bundled = Content(content.schema, content.version, content.revision)
        val latest = store.getLatest()
        if (latest != null && latest >= bundled) {
            logger.info("The app's content $bundled is not newer than $latest")
            return
        }
        storage.directory("content").deleteRecursively()
        store.setLatest(bundled)
        logger.info("Installed the app's content $bundled")
    }
}
