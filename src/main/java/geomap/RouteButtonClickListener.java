/*
 * Click handler for the search button. b ignores the clicked view and navigates from the fragment
 * to the route held in the layout's search section, then returns the unit value.
 */
package geomap;

import Je.E_2;

import android.view.View;

import com.allevan.interfacekit.navigation.route.RouteNavigator;
import com.allevan.maps.geomap.GeoMapLayoutData;

public final class RouteButtonClickListener implements We.l_2 {
    public final GeoMapFragment fragment;
    public final GeoMapLayoutData.Search search;

    public RouteButtonClickListener(GeoMapFragment geoMapFragment, GeoMapLayoutData.Search search) {
        this.fragment = geoMapFragment;
        this.search = search;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        ef.k_2<Object>[] kPropertyArr = GeoMapFragment.delegatedProperties;
        GeoMapFragment geoMapFragment = this.fragment;
        // The navigator is taken from routeNavigator.getValue() at click time, not when the
        // listener is built.
        RouteNavigator.DefaultImpls.navigate((RouteNavigator) geoMapFragment.routeNavigator.getValue(), this.search.route, geoMapFragment);
        return E_2.a;
    }
}
