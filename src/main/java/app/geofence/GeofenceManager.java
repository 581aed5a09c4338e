/*
 * Adapts a geofencing client and a location client to GeofenceSource by turning each request into
 * an ApiCall and sending it through doApiCall. Results come back as tasks. The last location is
 * awaited through the caller's continuation. Adding and removing geofences report their outcome
 * through listeners that wrap the caller's callbacks, and both pass the same PendingIntent.
 * Location listeners live in a map keyed by Long, which removeLocationListener looks up and
 * prunes.
 */
package app.geofence;

import android.app.PendingIntent;
import android.location.Location;

import apicalls.ApiCall;
import apicalls.ListenerHandle;

import collectionutil.CollectionUtils;

import com.allevan.core.location.recipe.Region;

import continuation.SuspendContinuation;

import geofencecalls.RemoveGeofencesCall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import locationapi.GeofenceItem;
import locationapi.GeofenceRequest;
import locationapi.GeofenceService;
import locationapi.LocationService;
import locationapi.LocationUpdateListener;

import locationservices.GeofenceClient;
import locationservices.GeofenceEntry;
import locationservices.GeofenceRequestCall;
import locationservices.Handlers;
import locationservices.LocationClient;

import locationsource.GeofenceSource;
import com.allevan.app.location.LocationRequestConfig;

import resultactions.ActionResultListener;

import resultcallbacks.CallbackResultListener;

import results.CompletionCallback;

import streams.ValueFlow;

import taskcallbacks.Callbacks;

import tasks.TaskImpl;

import taskutil.TaskUtils;

import validation.Checks;

public final class GeofenceManager implements GeofenceSource {
    public final GeofenceService geofencingClient;
    public final PendingIntent pendingIntent;
    public final LocationService locationClient;
    /**
     * Insertion-ordered map from a Long id to a LocationUpdateListener. LinkedHashMap is not
     * synchronized.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();

    /**
     * Takes the concrete GeofenceClient and LocationClient. The methods below cast the
     * interface-typed fields back to those classes.
     */
    public GeofenceManager(GeofenceClient geofencingClient, PendingIntent pendingIntent, LocationClient locationClient) {
        this.geofencingClient = geofencingClient;
        this.pendingIntent = pendingIntent;
        this.locationClient = locationClient;
    }

    @Override
    public final Object getLastLocation2(SuspendContinuation continuationImpl) {
        LocationClient locationClient = (LocationClient) this.locationClient;
        // Dereferences the client, so a null field fails here with a NullPointerException before
        // any call is built.
        locationClient.getClass();
        ApiCall.Builder builder = new ApiCall.Builder();
        builder.autoResolveMissingFeatures = true;
        builder.call = TaskUtils.lastLocationCall;
        builder.methodKey = 2414;
        TaskImpl lastLocation = locationClient.doApiCall(0, builder.build());
        Intrinsics.checkNotNullExpressionValue(lastLocation, "getLastLocation(...)");
        return TaskUtils.awaitResult(lastLocation).deferred.await(continuationImpl);
    }

    /**
     * Unregisters the listener stored under key and drops it from the map, and an unknown
     * key does nothing. The entry is removed at once, without waiting for the unregister task,
     * whose completion only reaches the shared Handlers and Callbacks instances.
     */
    @Override
    public final void removeLocationListener(long key) {
        LinkedHashMap linkedHashMap = this.listeners;
        LocationUpdateListener locationListener = (LocationUpdateListener) linkedHashMap.get(Long.valueOf(key));
        if (locationListener != null) {
            LocationClient locationClient = (LocationClient) this.locationClient;
            locationClient.getClass();
            String simpleName = LocationUpdateListener.class.getSimpleName();
            Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
            locationClient.unregister(new ListenerHandle.Builder(locationListener, simpleName), 2418).addCallbacks(Handlers.INSTANCE, Callbacks.INSTANCE);
            linkedHashMap.remove(Long.valueOf(key));
        }
    }

    /**
     * Sends a RemoveGeofencesCall carrying this manager's PendingIntent and routes the task
     * outcome to callback through a CallbackResultListener.
     */
    @Override
    public final void removeGeofences2(CompletionCallback callback) {
        GeofenceClient geofencingClient = (GeofenceClient) this.geofencingClient;
        PendingIntent pendingIntent = this.pendingIntent;
        geofencingClient.getClass();
        ApiCall.Builder builder = new ApiCall.Builder();
        builder.autoResolveMissingFeatures = true;
        builder.call = new RemoveGeofencesCall(pendingIntent);
        builder.methodKey = 2425;
        TaskImpl removeGeofences = geofencingClient.doApiCall(1, builder.build());
        Intrinsics.checkNotNullExpressionValue(removeGeofences, "removeGeofences(...)");
        TaskUtils.awaitResult(removeGeofences).addOnCompleteListener(new CallbackResultListener(callback, 2));
    }

    @Override
    public final ValueFlow observeLocationUpdates(long minDistDiffMeters, LocationRequestConfig request) {
        return new ValueFlow(LocationUpdatesSuspend.INSTANCE.requestLocationUpdates(this, minDistDiffMeters, request));
    }

    /**
     * Validates each region and turns it into a GeofenceEntry. It then wraps all entries in one
     * GeofenceRequest with this manager's PendingIntent and sends it, handing completion to an
     * ActionResultListener around supplier.
     */
    @Override
    public final void addGeofences2(List<Region> list, Function0<Unit> supplier) {
        Intrinsics.checkNotNullParameter(list, "regions");
        // An empty list returns before any service call, so supplier is never handed to a listener
        // in that case.
        if (list.isEmpty()) {
            return;
        }
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Region region = (Region) it.next();
            Intrinsics.checkNotNullParameter(region, "<this>");
            // The request id is the region id as text, e.g. id 42 becomes "42".
            String valueOf = String.valueOf(region.id);
            Checks.checkNotNull(valueOf, "Request ID can't be set to null");
            Location location = region.location;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float f = region.radius;
            // Latitude must lie in [-90, 90] and longitude in [-180, 180], bounds included.
            // Because the lower test is a negated less-than, NaN also fails, e.g. latitude 91.0
            // and NaN both give false.
            boolean z = !(latitude < -90.0d) && latitude <= 90.0d;
            Checks.checkArgument("Invalid latitude: " + latitude, z);
            Checks.checkArgument("Invalid longitude: " + longitude, !(longitude < -180.0d) && longitude <= 180.0d);
            // Radius must be strictly positive, so 0.0, negatives and NaN all fail.
            Checks.checkArgument("Invalid radius: " + f, f > 0.0f);
            arrayList.add(new GeofenceEntry(valueOf, 3, (short) 1, latitude, longitude, f, -1L, 0, -1));
        }
        // Copies the entries into a list typed as GeofenceEntry. It is non-empty here because the
        // input was non-empty and each region yields exactly one entry.
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            GeofenceItem geofenceItem = (GeofenceItem) it2.next();
            Checks.checkArgument("Geofence must be created using Geofence.Builder.", geofenceItem instanceof GeofenceEntry);
            arrayList2.add((GeofenceEntry) geofenceItem);
        }
        Checks.checkArgument("No geofence has been added to this request.", !arrayList2.isEmpty());
        GeofenceRequest geofencingRequest = new GeofenceRequest(4, null, new ArrayList(arrayList2));
        GeofenceClient geofencingClient = (GeofenceClient) this.geofencingClient;
        PendingIntent pendingIntent = this.pendingIntent;
        geofencingClient.getClass();
        ApiCall.Builder builder = new ApiCall.Builder();
        builder.autoResolveMissingFeatures = true;
        builder.call = new GeofenceRequestCall(0, geofencingRequest, pendingIntent);
        builder.methodKey = 2424;
        TaskImpl addGeofences = geofencingClient.doApiCall(1, builder.build());
        Intrinsics.checkNotNullExpressionValue(addGeofences, "addGeofences(...)");
        TaskUtils.awaitResult(addGeofences).addOnCompleteListener(new ActionResultListener(supplier, 1));
    }
}
