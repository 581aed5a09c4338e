/*
 * A supplier with no target, choosing its result by selector. Selector 0 gives the current primary
 * text colour, and 1 the app's configuration (ConfigHelper.defaultConfig, which stands for L_2.i;
 * see README). Selector 2 gives the serializer of FilteringPredicateComputed, and 3 looks up the
 * geofence registrar in the app container. Any other value returns a new AnalyticsKey.
 */
package app.supplier;

import Je.E_2;

import Xe.H_2;

import analytics.AnalyticsKey;

import app.settings.CommonUtils;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.app.location.GeofenceCoreRegistrar;
import com.allevan.interfacekit.color.ColorSet;
import com.allevan.interfacekit.filtering.FilteringPredicate;

import helpers.ConfigHelper;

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
                return ConfigHelper.defaultConfig(CommonUtils.getApp());
            case 2:
                // The build's FilteringPredicateComputed is one class, not the sealed one of
                // Filter, Logic and Tag results (see README).
                return FilteringPredicate.FilteringPredicateComputed.Companion.serializer();
            case 3:
                GeofenceBroadcastReceiver.Companion companion = GeofenceBroadcastReceiver.Companion;
                final ef.c_2 registryClass = H_2.a.b(GeofenceCoreRegistrar.class);
                // The lookup passes the unit value as qualifier and an empty parameter list, and
                // the result goes through Ab.c_2.p before the cast.
                return ((GeofenceCoreRegistrar) Ab.c_2.p(CommonUtils.getApp().g(registryClass, E_2.a, new je.a_2(new Object[0]))));
            default:
                // The key text ends with a space, which is part of the key as written.
                return new AnalyticsKey("InterfaceKit_TabBar_currentTab ");
        }
    }

}
