/*
 * Stand-in: play-services-location's parcelable geofence (internal.location.zzek, what
 * Geofence.Builder builds) under a readable name, over the one it wraps.
 */
package locationservices;

import com.google.android.gms.internal.location.zzek;

import locationapi.GeofenceItem;

public final class GeofenceEntry implements GeofenceItem {
    /**
     * Each getter below reads from this object, so this class keeps no separate copy of the
     * geofence's values.
     */
    public final zzek parcelable;

    public GeofenceEntry(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius,
            long expireAt, int notificationResponsiveness, int loiteringDelay) {
        // The constructor's arguments go through in the same order, including type, which none of
        // the getters here returns.
        this.parcelable = new zzek(requestId, transitionTypes, type, latitude, longitude, radius, expireAt,
                notificationResponsiveness, loiteringDelay);
    }

    @Override
    public String getRequestId() {
        return parcelable.getRequestId();
    }

    @Override
    public int getTransitionTypes() {
        return parcelable.getTransitionTypes();
    }

    @Override
    public double getLatitude() {
        return parcelable.getLatitude();
    }

    @Override
    public double getLongitude() {
        return parcelable.getLongitude();
    }

    @Override
    public float getRadius() {
        return parcelable.getRadius();
    }

    /**
     * This is the value given as expireAt when the entry was built, under the getter's name.
     */
    @Override
    public long getExpirationTime() {
        return parcelable.getExpirationTime();
    }

    @Override
    public int getNotificationResponsiveness() {
        return parcelable.getNotificationResponsiveness();
    }

    @Override
    public int getLoiteringDelay() {
        return parcelable.getLoiteringDelay();
    }
}
