/*
 * Stand-in: Play Services' GeofencingClient implementation (a GoogleApi) under a readable name.
 * doApiCall(kind, call) is doRead (0) or doWrite (1): the call runs against Google Play services,
 * here the device stand-in.
 */
package locationservices;

import apicalls.ApiCall;

import com.google.android.gms.tasks.TaskCompletionSource;

import locationapi.GeofenceService;

import playservices.LocationDevice;

import tasks.TaskImpl;

public final class GeofenceClient implements GeofenceService {
    private final LocationDevice device;

    public GeofenceClient(LocationDevice device) {
        this.device = device;
    }

    public TaskImpl<Object> doApiCall(int kind, ApiCall call) {
        return run(device, call);
    }

    static TaskImpl<Object> run(LocationDevice device, ApiCall call) {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        try {
            call.call.accept(device, result);
        } catch (Exception e) {
            result.trySetException(e);
        }
        return new TaskImpl<>(result.getTask());
    }
}
