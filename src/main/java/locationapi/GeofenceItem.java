/* Stand-in: com.google.android.gms.location.Geofence under a readable name. */
package locationapi;

import com.google.android.gms.location.Geofence;

public interface GeofenceItem extends Geofence {
}
