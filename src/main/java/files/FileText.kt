package files

import java.io.File

/** Kotlin's File.readText under the name the app's Java code calls. */
object FileText {
    @JvmStatic
    fun readText(file: File): String = file.readText()
}
