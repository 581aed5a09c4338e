/*
 * Chooses among three results by the id fixed at construction. Id 0 gives the current palette's
 * neutral contrast color. Id 1 gives the literal string "inapplicable". Any other id resolves
 * FavoritesStore from the application container with no arguments.
 */
package app.supplier;

import Je.E_2;

import Xe.H_2;

import app.settings.CommonUtils;

import binding.BindingArgs;

import com.allevan.interfacekit.color.ColorPalette;

import binding.BindingResolver;

import java.util.Arrays;

import favorites.FavoritesStore;

// Supplies, depending on id, a default palette color, a fixed value or a service from the container.
public final class ColorOrInapplicableSupplier
implements We.a_2 {

    public final int id;

    public ColorOrInapplicableSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
            {
                ColorPalette.Companion.getClass();
                return ColorPalette.Companion.current().neutral.contrast;
            }
            case 1:
            {
                return "inapplicable";
            }
            // Ids 2 and up, and negative ids, reach this lookup, and it runs again on every call.
            default:
            {
                return (FavoritesStore) BindingResolver.resolve(
                        CommonUtils.getApp().get(H_2.a.b(FavoritesStore.class), E_2.a,
                                new BindingArgs(Arrays.copyOf(new Object[0], 0))));
            }
        }
    }
}
