@file:JvmName("Blocking")

package image

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' runBlocking for the app's Java code, its InterruptedException unchecked as in Kotlin. */
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(context, block)
