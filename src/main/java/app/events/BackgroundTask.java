/*
 * Runs one of three deferred jobs chosen by an integer kind, with both operands passed untyped and
 * cast per case. Kind 0 stores an event in a rotating private file, appends it to the in-memory
 * queue, and starts or wakes the service's worker under its lock. Kind 1 publishes a value to a
 * provider holder once and notifies the holder's waiter. Any other kind runs a Runnable and
 * reports success or failure to the handle's owner. The operands must match the kind, or the casts
 * throw ClassCastException.
 */
package app.events;

import app.io.StreamUtils;

import app.logging.Logger;

import app.provider.Provided;
import app.provider.ProviderSlot;

import app.provision.ProviderHolder;

import app.tasks.TaskWrapper;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtetec.id.android.SessionApi;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The kind selects which deferred job this runnable performs.
        switch (kind) {
            case 0:
                EventService service = (EventService) first;
                ErrorCallback event = (ErrorCallback) second;
                EventStorage eventStorage = service.storage;
                LinkedList<ErrorCallback> linkedList = eventStorage.events;
                // The queue holds at most 256 events, the same as the number of file slots, so a
                // full queue has its oldest entry evicted before this event is appended.
                if (linkedList.size() == 256) {
                    eventStorage.evictOldest();
                }
                SharedPreferences sharedPreferences = eventStorage.preferences;
                int currentFile = sharedPreferences.getInt("currentFile", 0);
                try {
                    Context context = eventStorage.context;
                    String prefix = eventStorage.filePrefix;
                    // Mode 0 is Context.MODE_PRIVATE, so this overwrites whatever the slot already
                    // held; for slot 7 the file name is the prefix followed by 7.
                    FileOutputStream output = context.openFileOutput(prefix + currentFile, 0);
                    ObjectOutputStream stream = new ObjectOutputStream(output);
                    try {
                        stream.writeObject(event);
                    } catch (Throwable t) {
                        StreamUtils.closeFinally(stream, t);
                        throw t;
                    }
                    StreamUtils.closeFinally(stream, null);
                } catch (Exception e) {
                    Logger logger = eventStorage.logger;
                    logger.d("a", "Error writing event file", e);
                }
                // Event files are written round-robin over 256 slots.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // For example, slot 255 wraps to 0.
                edit.putInt("currentFile", (currentFile + 1) % 256);
                edit.apply();
                linkedList.add(event);
                ReentrantLock reentrantLock = service.lock;
                reentrantLock.lock();
                try {
                    SessionApi sessionApi = service.session;
                    // Without an active session the event stays queued and no worker is started or
                    // signalled.
                    if (sessionApi.isActive()) {
                        // The worker is created at most once, on the first event seen during an
                        // active session, and this check runs while the lock is held.
                        if (service.worker == null) {
                            EventService.WorkerThread workerThread = service.new WorkerThread();
                            service.worker = workerThread;
                            workerThread.start();
                        }
                        service.condition.signal();
                    }
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            case 1:
                ProviderHolder holder = (ProviderHolder) first;
                Provided value = (Provided) second;
                // The state is read before taking the monitor, and a second provide on the same
                // holder throws.
                if (holder.state != ProviderHolder.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderSlot.Waiter waiter;
                synchronized (holder) {
                    waiter = holder.waiter;
                    holder.waiter = null;
                    holder.state = value;
                }
                // The waiter is called after the monitor is released.
                waiter.onProvided(value);
                return;
            default:
                Runnable action = (Runnable) first;
                TaskWrapper.Handle handle = (TaskWrapper.Handle) second;
                try {
                    action.run();
                    ((TaskWrapper.HandleImpl) handle).getOwner().complete(null);
                    return;
                } catch (Exception e) {
                    ((TaskWrapper.HandleImpl) handle).getOwner().fail(e);
                    return;
                }
        }
    }
}
