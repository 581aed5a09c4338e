/*
 * Stand-in for the identity SDK's event service (the SDK is not served on Maven Central): the
 * tracker's event sink. Each finished event goes, one at a time on the service's thread, through
 * the SDK's BackgroundTask (kind 0), which writes it to its file of EventStorage, queues it, and
 * starts or wakes the worker while the tracker's session is active. The worker stands in for the
 * SDK's upload, which is not rebuilt: each time it is woken it drains the queue, on the service's
 * thread where events are queued, while the session is active, and sends nothing.
 */
package app.events

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.di.ComponentHolder
import app.logging.Logger
import com.evtetec.id.android.SessionApi
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class EventService(private val context: Context) : EventSink {
    @JvmField val storage = EventStorage(context, ComponentHolder.getComponent().loggerProvider.get())
    @JvmField val session: SessionApi = ComponentHolder.getComponent().sessionManagerProvider.get()
    @JvmField val lock = ReentrantLock()
    @JvmField val condition: Condition = lock.newCondition()
    @JvmField var worker: WorkerThread? = null
    private val thread = Executors.newSingleThreadExecutor { Thread(it, "OneID-events").apply { isDaemon = true } }

    override fun report(errorCallback: Any?, str: String?) {
        Log.d("OneID-e", "${context.packageName}: $str ($errorCallback)")
    }

    override fun dispatch(errorCallback: ErrorCallback) = thread.execute(BackgroundTask(0, this, errorCallback))

    inner class WorkerThread : Thread("OneID-upload") {
        init {
            isDaemon = true
        }

        override fun run() = lock.withLock {
            while (true) {
                thread.execute { if (session.isActive) storage.events.clear() }
                condition.await()
            }
        }
    }
}

/** The SDK's events: each in its file `<filePrefix><slot>` of 256 slots (the next in `currentFile`), and the queue of those not yet sent. */
class EventStorage(@JvmField val context: Context, @JvmField val logger: Logger) {
    @JvmField val events = LinkedList<ErrorCallback>()
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("OneIDEvents", Context.MODE_PRIVATE)
    @JvmField val filePrefix = "oneid_event_"

    fun evictOldest() {
        events.removeFirst()
    }
}
