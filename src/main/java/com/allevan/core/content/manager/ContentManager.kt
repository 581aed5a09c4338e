/*
 * Carries out the ContentExecutor steps for one content. beforeProcess rebuilds the content's
 * directory under storage and fills it, processContent runs the recipes over that directory, and
 * applyContent installs the results into the live "content" directory. The first two steps append
 * a State to the directory's history. When either of them fails, the content's directory is
 * deleted. When applying fails, the live directory is restored from a copy taken before the
 * install.
 */
package com.allevan.core.content.manager

import app.archive.ArchiveFileFetcher
import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.recipe.ContentRecipe
import contents.ContentExecutor
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.FileStorage

/**
 * Fetches the app's content archives from the content server at [content]'s url (archives/<id>),
 * has [fetcher] unpack them and keeps the contents in [storage]; installs their recipes' parts as
 * the app's current content. A content that can't be fetched or processed is deleted; where an apply
 * fails, the content that was current is put back and applied again.
 */
class ContentManager(val fetcher: ArchiveFileFetcher, val storage: FileStorage, val content: RunConfiguration.Content) : ContentExecutor {
    override suspend fun beforeProcess(content: Content) = withContext(Dispatchers.IO) {
        val directory = storage.contentDirectory(content)
        try {
            // Starting from an empty directory stops files from an earlier attempt at the same key
            // mixing with the new ones.
            directory.deleteRecursively()
            directory.mkdirs()
            content.archive?.let { archive ->
                download("${this@ContentManager.content.url}archives/${archive.file.name}", archive.file)
                fetcher.fetch(archive, 0, 1, directory)
            }
            // The record leaves out the archive, because its file is deleted in the finally block
            // below.
            directory.writeContent(content.copy(archive = null))
            directory.record(State.Created(System.currentTimeMillis()))
        } catch (error: Throwable) {
            // Catching Throwable also covers cancellation, so a cancelled fetch leaves no
            // half-filled directory before the error is rethrown.
            delete(content)
            throw error
        } finally {
            // The downloaded archive is removed whether the fetch succeeded or failed.
            content.archive?.file?.delete()
        }
    }

    override suspend fun processContent(content: Content, recipes: Set<ContentRecipe>): Content = withContext(Dispatchers.IO) {
        val directory = storage.contentDirectory(content)
        try {
            // Recipes run in the set's iteration order, and the first failure stops the loop.
            for (recipe in recipes) recipe.process(directory)
        } catch (error: Throwable) {
            delete(content)
            throw ContentException("$content is broken", error)
        }
        // The LinkedHashSet keeps the processed keys in the order the recipes ran.
        directory.record(State.Processed(System.currentTimeMillis(), recipes.mapTo(LinkedHashSet()) { it.key }))
        content
    }

    override suspend fun applyContent(content: Content, recipes: Set<ContentRecipe>): Content = withContext(Dispatchers.IO) {
        val directory = storage.contentDirectory(content)
        val live = storage.directory("content")
        // The old backup is cleared first, because copyRecursively without overwrite throws when a
        // target file already exists.
        val previous = storage.directory("content.previous").apply { deleteRecursively() }
        if (live.exists()) live.copyRecursively(previous)
        try {
            for (recipe in recipes) {
                // Each recipe's files are installed and applied before the next recipe's, so
                // earlier recipes are already live when a later one fails.
                storage.install("content/${recipe.key.name}", File(directory, recipe.key.name))
                recipe.apply()
            }
        } catch (error: Throwable) {
            // The backup replaces the live directory, and every recipe is applied again against
            // the restored files. Their errors are ignored so the original error is the one
            // rethrown. When there was no live content, there is nothing to rename, and the live
            // directory stays removed.
            live.deleteRecursively()
            previous.renameTo(live)
            recipes.forEach { runCatching { it.apply() } }
            throw error
        } finally {
            // After a successful rollback the backup has already been renamed away, so this only
            // clears a leftover copy.
            previous.deleteRecursively()
        }
        content
    }

    override fun delete(content: Content) {
        // Removes only the kept copy under contents/<key>; the live "content" directory is left
        // alone.
        storage.contentDirectory(content).deleteRecursively()
    }

    private fun download(url: String, target: File) {
        target.parentFile?.mkdirs()
        // Throws ClassCastException for a URL that is not HTTP. Reading inputStream throws
        // IOException for an error status, so no partial success is reported.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT
        connection.readTimeout = TIMEOUT
        try {
            connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        /**
         * In milliseconds: 30 seconds each for connecting and reading.
         */
        const val TIMEOUT = 30_000
    }
}
