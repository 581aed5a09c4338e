/*
 * Stand-in: a class R8 merged from Play Services' CameraUpdateFactory and Room's RelationUtil,
 * under its obfuscated name: q is newCameraPosition, y the factory's delegate (H0 being
 * newLatLngZoom), and s recursiveFetchLongSparseArray for a non-collection relation (Room 2.6;
 * the build serves Room 2.5, which lacks it).
 */
package E;

import androidx.collection.LongSparseArray;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    public static final Delegate y = new Delegate();

    private a0_2() {
    }

    /** newCameraPosition */
    public static CameraUpdate q(CameraPosition cameraPosition) {
        return CameraUpdateFactory.newCameraPosition(cameraPosition);
    }

    /**
     * recursiveFetchLongSparseArray: fetchBlock fills the map's keys 999 at a time, each batch
     * in a copy of the map's own class, and the values are put back into the map.
     */
    public static <V> void s(LongSparseArray<V> map,
            Function1<? super LongSparseArray<V>, ?> fetchBlock) {
        LongSparseArray<V> batch = map.clone();
        batch.clear();
        int count = 0;
        int size = map.size();
        for (int i = 0; i < size; i++) {
            batch.put(map.keyAt(i), null);
            count++;
            if (count == 999) {
                fetchBlock.invoke(batch);
                map.putAll(batch);
                batch.clear();
                count = 0;
            }
        }
        if (count > 0) {
            fetchBlock.invoke(batch);
            map.putAll(batch);
        }
    }

    /** The factory's delegate. */
    public static final class Delegate {
        private Delegate() {
        }

        /** newLatLngZoom */
        public CameraUpdate H0(LatLng latLng, float zoom) {
            return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        }
    }
}
