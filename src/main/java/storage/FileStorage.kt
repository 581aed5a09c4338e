package storage

import android.content.Context
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * The app's content files, kept in its files directory. A path that is not there yet is the
 * content that came with the app, and is first copied from its assets; the content engine
 * installs newer files over them.
 */
class FileStorage(private val context: Context) {
    fun file(path: String): File {
        val file = File(context.filesDir, path)
        if (!file.exists()) copyAsset(path, file)
        return file
    }

    /** A path in the files directory, whether or not it is there. */
    fun directory(path: String): File = File(context.filesDir, path)

    /**
     * Puts the file or directory [source] at [path], in place of what was there. Each file is
     * replaced at once, so that a reader sees either the old file or the new one.
     */
    fun install(path: String, source: File) {
        val target = directory(path)
        if (source.isDirectory) target.walkBottomUp().filter { it.isFile && !File(source, it.relativeTo(target).path).exists() }.forEach { it.delete() }
        for (file in source.walkTopDown().filter { it.isFile }) {
            val copy = File(target, file.relativeTo(source).path)
            copy.parentFile?.mkdirs()
            val next = File(copy.path + ".new")
            file.copyTo(next, overwrite = true)
            Files.move(next.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        }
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
