/*
 * Stand-in: Play Services' FusedLocationProviderClient implementation (a GoogleApi) under a
 * readable name. Calls and listener registrations go to Google Play services, here the device
 * stand-in; unregister(key, methodKey) is doUnregisterEventListener.
 */
package locationservices;

import android.os.Looper;

import apicalls.ApiCall;
import apicalls.ListenerHandle;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import locationapi.LocationService;
import locationapi.LocationUpdateListener;

import playservices.LocationDevice;

import tasks.TaskImpl;

public final class LocationClient implements LocationService {
    private final LocationDevice device;

    public LocationClient(LocationDevice device) {
        this.device = device;
    }

    public TaskImpl<Object> doApiCall(int kind, ApiCall call) {
        // GeofenceClient.run is shared, so the call gets this client's device and a fresh
        // completion source, and any exception it throws becomes the task's failure.
        return GeofenceClient.run(device, call);
    }

    public TaskImpl<Boolean> unregister(ListenerHandle.Builder handle, int methodKey) {
        // Removal goes straight to the device by the handle's key, and the task comes back already
        // complete with the device's Boolean answer.
        return new TaskImpl<>(Tasks.forResult(device.removeLocationUpdates(handle.key)));
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            // The key is built from the callback and the simple name of LocationUpdateListener, so
            // registering the same callback again gives an equal key.
            device.requestLocationUpdates(request, ListenerHolders.createListenerKey(callback, LocationUpdateListener.class.getSimpleName()), callback, looper);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
