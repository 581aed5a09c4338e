/*
 * A supplier that branches on selector over an untyped target. Selector 0 returns a
 * Button.Providers selected provider, and 1 passes false to i on a ug.q_2 target. Selector 2
 * creates a TabBarFragment's tab fragments, and 3 asks the b field of an ne.b_2 for a
 * SignatureProvider. Any other value resolves the highlight colour set's subtitle colour with the
 * secondary text colour.
 */
package app.supplier;

import Je.E_2;

import app.color.ColorResolver;
import app.settings.CommonUtils;
import app.signature.SignatureProvider;
import app.tabbar.TabBarFragment;
import app.theme.AppTheme;

import com.allevan.interfacekit.color.ColorSet;
import com.allevan.interfacekit.color.ColorSets;

import java.util.ArrayList;

public final class MixedProvider implements We.a_2 {
    public MixedProvider(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    public final int selector;
    public final Object target;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ((ColorSets.Button.Providers) target).selected;
            case 1:
                final ug.q_2 flag = (ug.q_2) target;
                // This case returns the unit value rather than a colour.
                final Boolean value = false;
                flag.i(value);
                return E_2.a;
            case 2:
                return TabBarFragment.createTabFragments((TabBarFragment) target);
            case 3:
                return ((ne.b_2) target).b.b(SignatureProvider.class);
            default:
                // The default branch ignores target and reads the current theme and colour set on
                // each call.
                ColorSet colorSet = AppTheme.current.schedule.highlightColors;
                he.a_2 context = CommonUtils.getApp();
                ArrayList keys = colorSet.colorKeys("subtitle");
                return ColorResolver.resolve(context, keys, ColorSet.Companion.current().text.secondary);
        }
    }

}
