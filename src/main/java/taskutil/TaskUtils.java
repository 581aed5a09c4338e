/*
 * Stand-in: Play Services' task helpers under readable names: lastLocationCall is the remote call
 * behind FusedLocationProviderClient.getLastLocation(), awaitResult the task to wait on.
 */
package taskutil;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import playservices.LocationDevice;

import tasks.TaskImpl;

public final class TaskUtils {
    public static final RemoteCall<LocationDevice, TaskCompletionSource<Object>> lastLocationCall =
            (device, result) -> result.setResult(device.getLastLocation());

    private TaskUtils() {
    }

    public static <T> TaskImpl<T> awaitResult(TaskImpl<T> task) {
        return task;
    }
}
