/*
 * A click callback that reads the route link of the list's first item and opens it. When the link
 * is present, it builds a Route through the fragment's RouteFactory, obtained via getValue, and
 * hands it to the fragment's RouteNavigator. The callback returns the unit value E_2.a whether or
 * not navigation happened.
 */
package app.myactivities;

import Je.E_2;

import Ke.x_2;

import We.l_2;

import Xe.m_2;

import android.view.View;

import app.content.ListItem;
import app.routing.RouteFactory;

import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.navigation.route.RouteNavigator;

import java.util.List;

/**
 * Opens the route linked from the first item of the list.
 */
public final class OpenRouteClickListener implements l_2 {

    public final List items;
    public final MyActivitiesFragment fragment;

    public OpenRouteClickListener(List items, MyActivitiesFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        View it = (View) o;
        m_2.e(it, "it");
        // Only the first item is consulted. Its routeLink may be null, and in that case the click
        // does nothing.
        String routeId = ((ListItem) x_2.O(items)).routeLink;
        if (routeId != null) {
            RouteFactory routeBuilderFactory = (RouteFactory) fragment.routeFactory.getValue();
            // create may return null, in which case nothing is navigated. Otherwise navigate is
            // called with the fragment and both trailing flags set to false.
            Route route = routeBuilderFactory.create(routeId, null);
            if (route != null) {
                ((RouteNavigator) fragment.navigator.getValue()).navigate(route, fragment, false, false);
            }
        }
        return E_2.a;
    }
}
