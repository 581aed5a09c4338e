/*
 * Stand-in: com.google.android.gms.maps.model.Marker under its obfuscated name, over the marker it
 * wraps and equal as it is: a being its delegate, whose p is remove.
 */
package t5;

import com.google.android.gms.maps.model.Marker;

public final class d_2 {
    public final Delegate a;
    private final Marker marker;

    public d_2(Marker marker) {
        this.marker = marker;
        this.a = new Delegate(marker);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && marker.equals(((d_2) other).marker);
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }

    public static final class Delegate {
        private final Marker marker;

        Delegate(Marker marker) {
            this.marker = marker;
        }

        public void p() {
            marker.remove();
        }
    }
}
