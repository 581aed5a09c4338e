package storage

import android.content.Context
import java.io.File

/**
 * The app's content files, kept in its files directory. A path that is not there yet is the
 * content that came with the app, and is first copied from its assets.
 */
class FileStorage(private val context: Context) {
    fun file(path: String): File {
        val file = File(context.filesDir, path)
        if (!file.exists()) copyAsset(path, file)
        return file
    }

    private fun copyAsset(path: String, target: File) {
        val children = context.assets.list(path).orEmpty()
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
        } else {
            target.mkdirs()
            for (child in children) copyAsset("$path/$child", File(target, child))
        }
    }
}
