/*
 * The device's location and geofencing as the app uses them: the last location, updates kept under
 * a key until removeLocationListener(key), and the geofences of a list of regions.
 */
package locationsource;

import android.location.Location;

import com.allevan.app.location.LocationRequestConfig;
import com.allevan.core.location.recipe.Region;

import continuation.SuspendContinuation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import results.CompletionCallback;

import streams.ValueFlow;

public interface GeofenceSource {
    Object getLastLocation2(SuspendContinuation continuation);

    void removeLocationListener(long key);

    void removeGeofences2(CompletionCallback callback);

    ValueFlow<Location> observeLocationUpdates(long key, LocationRequestConfig request);

    void addGeofences2(List<Region> regions, Function0<Unit> onAdded);
}
