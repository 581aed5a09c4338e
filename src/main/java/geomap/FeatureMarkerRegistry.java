/*
 * Tracks which map marker stands for which map item, in two concurrent maps keyed by marker: one
 * holds FeatureItem values and the other PointItem values. Removal works by value. All markers
 * bound to the given item are collected first, then each is taken off the map through
 * marker.a.p(), and only then is its entry dropped. changes starts out holding null and is not
 * touched by the methods here.
 */
package geomap;

import android.os.RemoteException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import vg.n0_2;
import vg.o0_2;

public final class FeatureMarkerRegistry {
    public final ConcurrentHashMap<t5.d_2, MapItem.FeatureItem> featureByMarker = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<t5.d_2, MapItem.PointItem> itemByMarker = new ConcurrentHashMap<>();
    public final n0_2 changes = o0_2.a(null);

    public final void removeFeature(MapItem.FeatureItem feature) {
        // Matching keys are copied into a list before any removal, so the map is not changed while
        // its key set is walked; values are compared with Xe.m_2.a.
        Iterable iterable = (Iterable) ((AbstractMap) this.featureByMarker).keySet();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            if (Xe.m_2.a(this.featureByMarker.get((t5.d_2) obj), feature)) {
                arrayList.add(obj);
            }
        }
        // remove every marker bound to this feature from the map, then forget it
        for (t5.d_2 marker : (ArrayList<t5.d_2>) arrayList) {
            marker.getClass();
            // A RemoteException from the marker call is rethrown wrapped in t5.f_2, and the
            // entries for that marker and every later one stay in the map.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                marker.a.p();
            } catch (RemoteException e) {
                throw new t5.f_2(e);
            }
            this.featureByMarker.remove(marker);
        }
    }

    public final void removeItem(MapItem.PointItem item) {
        // A PointItem bound to no marker leaves both maps and the map view unchanged; the same
        // holds for removeFeature.
        Xe.m_2.e(item, "item");
        Iterable iterable = (Iterable) ((AbstractMap) this.itemByMarker).keySet();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            if (Xe.m_2.a(this.itemByMarker.get((t5.d_2) obj), item)) {
                arrayList.add(obj);
            }
        }
        // remove every marker bound to this item from the map, then forget it
        for (t5.d_2 marker : (ArrayList<t5.d_2>) arrayList) {
            marker.getClass();
            // A RemoteException from the marker call is rethrown wrapped in t5.f_2, and the
            // entries for that marker and every later one stay in the map.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                marker.a.p();
            } catch (RemoteException e) {
                throw new t5.f_2(e);
            }
            this.itemByMarker.remove(marker);
        }
    }
}
