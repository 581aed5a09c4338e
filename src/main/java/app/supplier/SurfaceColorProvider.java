/*
 * Returns the primary text colour of the colour set that is current at each call.
 */
package app.supplier;

import com.allevan.interfacekit.color.ColorSet;

public final class SurfaceColorProvider implements We.a_2 {
    @Override
    public Object a() {
        return ColorSet.Companion.current().text.primary;
    }
}
