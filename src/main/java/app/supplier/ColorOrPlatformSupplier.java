/*
 * Returns, by the id fixed at construction, either the current palette's light secondary color (id
 * 0) or the fixed string "Android" (any other id).
 */
package app.supplier;

import com.allevan.interfacekit.color.ColorPalette;

// Supplies, depending on id, a default palette color or the platform name.
public final class ColorOrPlatformSupplier
implements We.a_2 {

    public final int id;

    public ColorOrPlatformSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        // Only 0 is special, so ids such as 5 or -1 both yield the string.
        switch (this.id) {
            case 0:
            {
                ColorPalette.Companion.getClass();
                return ColorPalette.Companion.current().secondary.light;
            }
            default:
            {
                return "Android";
            }
        }
    }
}
