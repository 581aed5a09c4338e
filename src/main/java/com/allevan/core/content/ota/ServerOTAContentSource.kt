/*
 * Lists, picks and prepares the contents that the content server offers. fetchAvailable and
 * fetchById each run offered, which downloads and decodes the whole offer list on every call, and
 * then choose from that list. prepareContent builds the app's Content from an offer, has the
 * manager process it with an archive under directory named by the offer's id, and only after that
 * records it as the latest content.
 */
package com.allevan.core.content.ota

import app.ota.OTAContentSource
import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.manager.Content
import com.allevan.core.content.projectswitcher.ProjectParams
import contents.ContentManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The contents that the content server at [params]' OTA API offers to the project, of the app's
 * [schema] (GET contents?project=&schema=). A content is prepared by fetching its archive into
 * [directory] and processing it with [manager]; it is then the latest content, pending.
 */
class ServerOTAContentSource(
    private val params: ProjectParams,
    private val schema: Int,
    private val manager: ContentManager,
    private val directory: File,
) : OTAContentSource {
    /**
     * Picks the offer whose Content compares highest; an empty list gives null.
     */
    override suspend fun fetchAvailable(duration: Duration): OTAContent? = offered(duration).maxByOrNull { it.toContent() }

    /**
     * Gives null when no offer has the id; if several share it, the first in the server's order
     * wins.
     */
    override suspend fun fetchById(id: String, duration: Duration): OTAContent? = offered(duration).firstOrNull { it.id == id }

    override suspend fun prepareContent(otaContent: OTAContent, force: Boolean, duration: Duration): Content {
        val content = otaContent.toContent()
        // The archive lives in a subdirectory named by the offer's id and is opened with its
        // secret; if processing throws, setLatest below is skipped.
        manager.process(content.copy(archive = ContentArchive(File(directory, otaContent.id), otaContent.secret)), force)
        // The content stored and returned is the copy made before the archive was attached.
        manager.setLatest(content)
        return content
    }

    private suspend fun offered(duration: Duration): List<OTAContent> = withContext(Dispatchers.IO) {
        // The project is URL-encoded; "contents" is appended to otaApiUrl with no separator added.
        val url = "${params.otaApiUrl}contents?project=${URLEncoder.encode(params.project, "UTF-8")}&schema=$schema"
        val connection = URL(url).openConnection() as HttpURLConnection
        // Connecting and reading each get the whole duration; a zero duration gives 0, which
        // HttpURLConnection treats as no timeout.
        connection.connectTimeout = duration.toMillis().toInt()
        connection.readTimeout = duration.toMillis().toInt()
        try {
            json.decodeFromString(ListSerializer(OTAContent.serializer()), connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            // Runs whether decoding succeeds or throws.
            connection.disconnect()
        }
    }

    private companion object {
        /**
         * Server fields that OTAContent lacks are skipped instead of failing the decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
