package privacy

import java.io.File
import java.util.concurrent.TimeUnit

/** Deletes the app's cached files that are older than the retention period. */
class DataObfuscationService(private val cacheDir: File, private val retentionMillis: Long = TimeUnit.DAYS.toMillis(30)) {
    suspend fun deleteStaleData() {
        val oldest = System.currentTimeMillis() - retentionMillis
        cacheDir.walkBottomUp()
            .filter { it != cacheDir && it.lastModified() < oldest }
            .forEach { it.delete() }
    }
}
