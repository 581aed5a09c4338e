/*
 * Chooses by the id fixed at construction. Id 0 gives the current palette's light primary color.
 * Every other id asks ConfigHelper for the default configuration of the application object from
 * CommonUtils.getApp(), and that configuration is computed again on each call.
 */
package app.supplier;

import app.settings.CommonUtils;

import com.allevan.interfacekit.color.ColorPalette;

import helpers.ConfigHelper;

// Supplies, depending on id, a default palette color or the default configuration.
public final class ColorOrDefaultSupplier
implements We.a_2 {

    public final int id;

    public ColorOrDefaultSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
            {
                ColorPalette.Companion.getClass();
                return ColorPalette.Companion.current().primary.light;
            }
            default:
            {
                return ConfigHelper.defaultConfig(CommonUtils.getApp());
            }
        }
    }
}
