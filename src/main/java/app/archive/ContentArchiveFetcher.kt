/*
 * Decrypts a content archive and unpacks its zip entries under a target directory on the IO
 * dispatcher, then returns that directory. A failed read or decryption becomes a ContentException
 * numbered from 1, so index 0 of 3 reads "Archive 1 of 3".
 */
package app.archive

import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.manager.ContentException
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the files of a content archive into a directory ([file]). An archive is a zip file,
 * encrypted with AES-GCM under the SHA-256 of the archive's secret, behind the 12 bytes of its IV.
 */
class ContentArchiveFetcher : ArchiveFileFetcher {
    override suspend fun fetch(archive: ContentArchive, index: Int, total: Int, file: File): File = withContext(Dispatchers.IO) {
        val zip = try {
            val bytes = archive.file.readBytes()
            val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(archive.secret.toByteArray()), "AES")
            // The first 12 bytes are the IV, and 128 is the tag length in bits. doFinal decrypts
            // the remaining bytes and throws if the tag does not match.
            Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12)) }
                .doFinal(bytes, 12, bytes.size - 12)
        } catch (error: Exception) {
            throw ContentException("Archive ${index + 1} of $total can't be opened", error)
        }
        ZipInputStream(zip.inputStream()).use { input ->
            for (entry in generateSequence { input.nextEntry }.filterNot { it.isDirectory }) {
                val target = File(file, entry.name)
                // An entry name such as ../x resolves outside the directory and is refused. The
                // added separator keeps a sibling such as dir2 from passing as dir.
                if (!target.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                    throw ContentException("Archive ${index + 1} of $total can't be opened", IllegalArgumentException(entry.name))
                }
                target.apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) }
            }
        }
        file
    }
}
