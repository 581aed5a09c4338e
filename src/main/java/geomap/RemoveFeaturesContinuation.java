/*
 * Coroutine body that takes map items off the map. For each item it asks the view model's
 * FeatureMarkerRegistry to remove every marker bound to that item. It picks removeFeature or
 * removeItem by the item's type and gathers one unit value per item into the returned list.
 */
package geomap;

import Je.E_2;

import java.util.ArrayList;
import java.util.List;

import sg.D_2;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment$removePointsFromMap$2", f = "GeoMapFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveFeaturesContinuation extends Pe.i_2 implements We.p_2<Object, Object, Object> {
    public final List<MapItem> items;
    public final GeoMapFragment fragment;

    public RemoveFeaturesContinuation(List<? extends MapItem> list, GeoMapFragment geoMapFragment, Ne.d_2<? super RemoveFeaturesContinuation> continuation) {
        super(2, (Ne.d_2) continuation);
        this.items = (List<MapItem>) list;
        this.fragment = geoMapFragment;
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        return new RemoveFeaturesContinuation(this.items, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((RemoveFeaturesContinuation) t((Ne.d_2) obj2, scope)).v(E_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        Je.q_2.b(obj);
        List<MapItem> list = this.items;
        ArrayList arrayList = new ArrayList(Ke.r_2.v(list, 10));
        for (MapItem mapItem : list) {
            ef.k_2<Object>[] kPropertyArr = GeoMapFragment.delegatedProperties;
            // The registry is fetched from the view model again for each item instead of once
            // before the loop.
            FeatureMarkerRegistry featureMarkerRegistry = this.fragment.getViewModel().markerRegistry;
            featureMarkerRegistry.getClass();
            Xe.m_2.e(mapItem, "item");
            // Only FeatureItem and PointItem are handled. Any other MapItem subtype makes v throw
            // Je.l_2; items earlier in the list have already been removed and later ones are left
            // untouched.
            if (mapItem instanceof MapItem.FeatureItem) {
                featureMarkerRegistry.removeFeature((MapItem.FeatureItem) mapItem);
            } else {
                if (!(mapItem instanceof MapItem.PointItem)) {
                    throw new Je.l_2();
                }
                featureMarkerRegistry.removeItem((MapItem.PointItem) mapItem);
            }
            arrayList.add(E_2.a);
        }
        // The list holds only unit values, one per item, so an empty input list gives an empty
        // result.
        return arrayList;
    }
}
