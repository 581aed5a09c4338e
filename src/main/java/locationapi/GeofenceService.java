/* Stand-in: com.google.android.gms.location.GeofencingClient under a readable name. */
package locationapi;

public interface GeofenceService {
}
