/*
 * A supplier with no target, choosing its result by selector. Selector 0 gives the current primary
 * text colour, and 1 passes the app to L_2.i. Selector 2 builds a Dg.k_2 serializer for
 * FilteringPredicateComputed, and 3 looks up GeofenceRegistry in the app container. Any other
 * value returns a new AnalyticsKey.
 */
package app.supplier;

import A0.L_2;

import Je.E_2;

import Xe.H_2;

import analytics.AnalyticsKey;

import app.location.GeofenceRegistry;
import app.settings.CommonUtils;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.interfacekit.color.ColorSet;
import com.allevan.interfacekit.filtering.FilteringPredicate;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class StaticValueProvider implements We.a_2 {
    public StaticValueProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().text.primary;
            case 1:
                return L_2.i(CommonUtils.getApp());
            case 2:
                // The subclass array and the serializer array are matched by position, so Filter,
                // Logic and Tag must keep the same order in both.
                return new Dg.k_2<>("com.allevan.interfacekit.filtering.FilteringPredicate.FilteringPredicateComputed", H_2.a.b(FilteringPredicate.FilteringPredicateComputed.class), new ef.c_2[]{H_2.a.b(FilteringPredicate.Filter.Result.class), H_2.a.b(FilteringPredicate.Logic.Result.class), H_2.a.b(FilteringPredicate.Tag.Result.class)}, new KSerializer[]{FilteringPredicate.Filter.Result.$serializer.INSTANCE, FilteringPredicate.Logic.Result.$serializer.INSTANCE, FilteringPredicate.Tag.Result.$serializer.INSTANCE}, new Annotation[0]);
            case 3:
                GeofenceBroadcastReceiver.Companion companion = GeofenceBroadcastReceiver.Companion;
                final ef.c_2 registryClass = H_2.a.b(GeofenceRegistry.class);
                // The lookup passes the unit value as qualifier and an empty parameter list, and
                // the result goes through Ab.c_2.p before the cast.
                return ((GeofenceRegistry) Ab.c_2.p(CommonUtils.getApp().g(registryClass, E_2.a, new je.a_2(new Object[0]))));
            default:
                // The key text ends with a space, which is part of the key as written.
                return new AnalyticsKey("InterfaceKit_TabBar_currentTab ");
        }
    }

}
