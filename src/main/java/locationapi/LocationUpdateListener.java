/* Stand-in: com.google.android.gms.location.LocationCallback under a readable name. */
package locationapi;

import com.google.android.gms.location.LocationCallback;

public abstract class LocationUpdateListener extends LocationCallback {
}
