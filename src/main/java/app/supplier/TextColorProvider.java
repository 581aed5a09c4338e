/*
 * Selector 0 returns the current secondary text colour. Any other selector returns the int
 * produced by normalColorInt on ColorSets.Label.DEFAULT.
 */
package app.supplier;

import com.allevan.interfacekit.color.ColorSet;
import com.allevan.interfacekit.color.ColorSets;

/**
 * Color provider
 */
public final class TextColorProvider implements We.a_2 {
    public TextColorProvider(int selector) {
        this.selector = selector;
    }

    public final int selector;

    @Override
    public Object a() {
        return switch (selector) {
            case 0 -> ColorSet.Companion.current().text.secondary;
            default -> ColorSets.Label.DEFAULT.normalColorInt();
        };
    }
}
