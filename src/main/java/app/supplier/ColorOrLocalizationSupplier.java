/*
 * Chooses its result by the id fixed at construction. Id 0 gives the current palette's light
 * primary color. Any other id resolves FavoritesStore from the application container with an empty
 * argument list. Nothing is cached in this class, so each call repeats the lookup.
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

// Supplies, depending on id, a default palette color or a service from the container.
public final class ColorOrLocalizationSupplier
implements We.a_2 {

    public final int id;

    public ColorOrLocalizationSupplier(int id) {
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
            // Every id other than 0 lands here, including negative ones such as -1.
            default:
            {
                return (FavoritesStore) BindingResolver.resolve(
                        CommonUtils.getApp().get(H_2.a.b(FavoritesStore.class), E_2.a,
                                new BindingArgs(Arrays.copyOf(new Object[0], 0))));
            }
        }
    }
}
