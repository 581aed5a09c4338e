/*
 * Maps the id to one of four results. Id 0 gives the current palette's base primary color, and id
 * 1 gives the default configuration for the application object. Id 2 gives a new LocalizationKey
 * for "item_category", and any other id gives the result of converting 16 with dpToPx.
 */
package app.supplier;

import analytics.LocalizationKey;

import app.settings.CommonUtils;
import app.ui.widgets.DisplayUtilsKt;

import com.allevan.interfacekit.color.ColorPalette;

import helpers.ConfigHelper;

// Supplies, depending on id, a default palette color, the default configuration,
// the item category key or a converted size.
public final class ColorOrItemCategorySupplier
implements We.a_2 {

    public final int id;

    public ColorOrItemCategorySupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
            {
                ColorPalette.Companion.getClass();
                return ColorPalette.Companion.current().primary.base;
            }
            case 1:
            {
                return ConfigHelper.defaultConfig(CommonUtils.getApp());
            }
            case 2:
            {
                return new LocalizationKey("item_category");
            }
            default:
            {
                // Ids 3 and above, and negative ids, take this branch, and the conversion is
                // performed anew on each call.
                return DisplayUtilsKt.dpToPx(16);
            }
        }
    }
}
