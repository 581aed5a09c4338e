package com.allevan.app

import inbox.InboxServer
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import onetrust.ConsentDataServer
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command (see README.md): runs AppRun, in which Robolectric creates KibaApplication
 * from the manifest and launches MainActivity, prints the screen and writes a screenshot.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val consentData = ConsentDataServer(18460, Json.parseToJsonElement(File("stubs/onetrust/domains.json").readText()).jsonObject).start()
        val inbox = InboxServer(18450).start()
        val result = JUnitCore.runClasses(AppRun::class.java)
        consentData.stop()
        inbox.stop()
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
