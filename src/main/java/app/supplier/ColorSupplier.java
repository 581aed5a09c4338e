/*
 * Returns the dark neutral color of whichever palette is current at the moment a() is called,
 * looked up again on every call.
 */
package app.supplier;

import com.allevan.interfacekit.color.ColorPalette;

// Lazily supplies a default color of the current palette.
public final class ColorSupplier
implements We.a_2 {

    @Override
    public final Object a() {
        ColorPalette.Companion.getClass();
        return ColorPalette.Companion.current().neutral.dark;
    }
}
