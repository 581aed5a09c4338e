/* Stand-in: Play Services' remote call behind GeofencingClient.addGeofences(request, PendingIntent). */
package locationservices;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import locationapi.GeofenceRequest;

import playservices.LocationDevice;

public final class GeofenceRequestCall implements RemoteCall<LocationDevice, TaskCompletionSource<Object>> {
    public final GeofenceRequest request;
    public final PendingIntent pendingIntent;

    public GeofenceRequestCall(int kind, GeofenceRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(LocationDevice device, TaskCompletionSource<Object> result) {
        // The device registers the request's geofences and initial trigger with the pending intent
        // before the result is set. If the device throws, setResult is never reached, and
        // GeofenceClient.run turns the exception into a failed task.
        device.addGeofences(request.geofences, request.initialTrigger, pendingIntent);
        result.setResult(null);
    }
}
