/*
 * A supplier whose selector chooses the result. Selector 0 returns the normal provider of a
 * Button.Providers target. Any other value resolves the subtitle colour keys of the schedule item
 * colour set against the app context, passing the current muted text colour along.
 */
package app.supplier;

import app.color.ColorResolver;
import app.settings.CommonUtils;
import app.theme.AppTheme;

import com.allevan.interfacekit.color.ColorSet;
import com.allevan.interfacekit.color.ColorSets;

import java.util.ArrayList;

public final class SubtitleColorProvider implements We.a_2 {
    public SubtitleColorProvider(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    public final int selector;
    public final Object target;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ((ColorSets.Button.Providers) target).normal;
            default:
                // This branch ignores target and reads the theme and the current colour set each
                // time it runs.
                ColorSet colorSet = AppTheme.current.schedule.itemColors;
                he.a_2 context = CommonUtils.getApp();
                ArrayList keys = colorSet.colorKeys("subtitle");
                return ColorResolver.resolve(context, keys, ColorSet.Companion.current().text.muted);
        }
    }

}
