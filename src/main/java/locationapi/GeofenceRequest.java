/*
 * Stand-in: com.google.android.gms.location.GeofencingRequest under a readable name: the initial
 * trigger, a tag and the geofences.
 */
package locationapi;

import java.util.List;

import locationservices.GeofenceEntry;

public final class GeofenceRequest {
    public final int initialTrigger;
    public final String tag;
    public final List<GeofenceEntry> geofences;

    public GeofenceRequest(int initialTrigger, String tag, List<GeofenceEntry> geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }
}
