/* Stand-in: Play Services' remote call behind GeofencingClient.removeGeofences(PendingIntent). */
package geofencecalls;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import playservices.LocationDevice;

/**
 * A remote call that removes the geofences registered under pendingIntent on the given device and
 * then completes the caller's task.
 */
public final class RemoveGeofencesCall implements RemoteCall<LocationDevice, TaskCompletionSource<Object>> {
    public final PendingIntent pendingIntent;

    public RemoveGeofencesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(LocationDevice device, TaskCompletionSource<Object> result) {
        device.removeGeofences(pendingIntent);
        // The task completes with a null result once the removal request has been made, and
        // setResult throws IllegalStateException if the task was already completed.
        result.setResult(null);
    }
}
