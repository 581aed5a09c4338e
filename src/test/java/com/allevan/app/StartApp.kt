package com.allevan.app

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command (see README.md): runs AppRun, in which Robolectric creates KibaApplication
 * from the manifest and launches MainActivity, prints the screen and writes a screenshot.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
