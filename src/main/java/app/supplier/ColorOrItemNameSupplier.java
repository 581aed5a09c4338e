/*
 * Returns by id: 0 gives the current palette's light secondary color, 1 gives a LocalizationKey
 * for "item_name", and anything else gives the itemName entry of Defaults.names.
 */
package app.supplier;

import analytics.LocalizationKey;

import com.allevan.interfacekit.color.ColorPalette;

import defaults.Defaults;

// Supplies, depending on id, a default palette color, the item name key or its default.
public final class ColorOrItemNameSupplier
implements We.a_2 {

    public final int id;

    public ColorOrItemNameSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
            {
                ColorPalette.Companion.getClass();
                return ColorPalette.Companion.current().secondary.light;
            }
            case 1:
            {
                // A new key object is built on each call rather than shared between calls.
                return new LocalizationKey("item_name");
            }
            default:
            {
                return Defaults.names.itemName;
            }
        }
    }
}
