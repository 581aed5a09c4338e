/*
 * Composable lambda that renders FullWidthImage for fixed parameters, adding a click handler only
 * when parameters.route is non-null. A FullWidthImageClickAction is built only when one of its six
 * inputs reports a change or composer2.g() returns j.a_2.a. It is then handed to composer2.C;
 * otherwise the earlier value is reused.
 */
package app.widget.fullwidthimage;

import Je.E_2;

import R.j;

import U1.k_2;

import Xe.m_2;

import com.allevan.interfacekit.navigation.route.Navigator;
import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetParameters;

import tracking.EventTracker;

public final class FullWidthImageModifierContent implements We.q_2 {
    public final FullWidthImageWidgetParameters parameters;
    public final EventTracker eventTracker;
    public final String imageUrl;
    public final Navigator navigator;
    public final k_2 navigationArgs;

    public FullWidthImageModifierContent(FullWidthImageWidgetParameters fullWidthImageWidgetParameters, EventTracker eventTracker, String str, Navigator navigator, k_2 navigationArgs) {
        this.parameters = fullWidthImageWidgetParameters;
        this.eventTracker = eventTracker;
        this.imageUrl = str;
        this.navigator = navigator;
        this.navigationArgs = navigationArgs;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.f_2 modifier = (d0.f_2) obj;
        j composer2 = (j) obj2;
        int intValue = ((Number) obj3).intValue();
        m_2.e(modifier, "modifier");
        // When the bits in 6 are clear, the modifier's state is added: 4 if composer2.H(modifier)
        // is true, otherwise 2. So flags 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer2.H(modifier) ? 4 : 2;
        }
        // The body is skipped only when flags & 19 equals 18 and composer2.s() is true. For
        // example, flags 2 give 2 & 19 = 2, not 18, so the body runs.
        if ((intValue & 19) != 18 || !composer2.s()) {
            FullWidthImageWidgetParameters fullWidthImageWidgetParameters = this.parameters;
            Route route = fullWidthImageWidgetParameters.route;
            composer2.I(-121799266);
            We.a_2 onClick;
            if (route == null) {
                onClick = null;
            } else {
                composer2.I(276751801);
                boolean changedInstance = composer2.l(this.eventTracker) | composer2.H(this.parameters) | composer2.H(this.imageUrl) | composer2.l(this.navigator) | composer2.H(route) | composer2.l(this.navigationArgs);
                Object rememberedValue = composer2.g();
                if (changedInstance || rememberedValue == j.a_2.a) {
                    rememberedValue = new FullWidthImageClickAction(this.eventTracker, this.parameters, this.imageUrl, this.navigator, route, this.navigationArgs);
                    composer2.C(rememberedValue);
                }
                onClick = (We.a_2) rememberedValue;
                composer2.B();
            }
            composer2.B();
            // Shifting left by 6 and masking with 896 moves the modifier bits into
            // FullWidthImage's third slot. For example, 4 becomes 256, which that function's (i &
            // 384) check then treats as already set.
            FullWidthImageKt.FullWidthImage(fullWidthImageWidgetParameters, onClick, modifier, composer2, (intValue << 6) & 896);
            return E_2.a;
        }
        composer2.w();
        return E_2.a;
    }
}
