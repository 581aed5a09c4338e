/* Stand-in: com.google.android.gms.location.FusedLocationProviderClient under a readable name. */
package locationapi;

import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

public interface LocationService {
    /**
     * Delivers each location update matching the request to the callback on the looper's thread;
     * the returned Task reports the registration.
     */
    Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);
}
