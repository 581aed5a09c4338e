/*
 * Selector 0 returns the current muted text colour. Any other selector returns a new AnalyticsKey
 * whose text keeps its trailing space.
 */
package app.supplier;

import analytics.AnalyticsKey;

import com.allevan.interfacekit.color.ColorSet;

public final class AccentColorProvider implements We.a_2 {
    public AccentColorProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().text.muted;
            default:
                return new AnalyticsKey("InterfaceKit_TabBar_currentTab ");
        }
    }
}
