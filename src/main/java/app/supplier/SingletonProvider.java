/*
 * A supplier with no target, choosing its result by selector. Selector 0 gives the current
 * secondary border colour, and 1 the app's configuration (ConfigHelper.defaultConfig, which stands
 * for L_2.i; see README). Selector 2 builds, through M0_2.i, the serializer of the Accuracy enum.
 * Selector 3 looks up the CoroutineScope qualified by singleThreadScope, and any other value
 * returns a new AnalyticsKey.
 */
package app.supplier;

import B0.M0_2;

import Xe.H_2;

import analytics.AnalyticsKey;

import app.settings.CommonUtils;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.core.location.recipe.Accuracy;
import com.allevan.interfacekit.color.ColorSet;

import helpers.ConfigHelper;

import java.lang.annotation.Annotation;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonProvider implements We.a_2 {
    public SingletonProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().border.secondary;
            case 1:
                return ConfigHelper.defaultConfig(CommonUtils.getApp());
            case 2:
                // Names are paired with Accuracy.values() by position, so the first constant is
                // written as coarse and the second as fine. The two null entries give each
                // constant no annotations.
                return M0_2.i("com.allevan.core.location.recipe.Accuracy", Accuracy.values(), new String[]{"coarse", "fine"}, new Annotation[][]{null, null});
            case 3:
                GeofenceBroadcastReceiver.Companion companion = GeofenceBroadcastReceiver.Companion;
                return (CoroutineScope) Ab.c_2.p(CommonUtils.getApp().g(H_2.a.b(CoroutineScope.class), "singleThreadScope", new je.a_2(new Object[0])));
            default:
                return new AnalyticsKey("InterfaceKit_TabBar_currentTab ");
        }
    }
}
