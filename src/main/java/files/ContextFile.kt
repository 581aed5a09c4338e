package files

import android.content.Context
import java.io.File
import storage.FileStorage

/** A file of the app's current content, named [configName], found through the app's context. */
interface ContextFile {
    val configName: String

    fun getFile(context: Context): File = FileStorage(context).file("content/$configName")
}
