/*
 * Stores a container, a qualifier and an argument array at construction. Each call to a() looks up
 * FavoritesStore in that container, using the stored qualifier and a copy of the arguments.
 */
package app.widget;

import Je.E_2;

import Xe.H_2;

import app.locale.LocaleManager;

import binding.BindingArgs;

import di.DIContainer;

import binding.BindingResolver;

import java.util.Arrays;

import favorites.FavoritesStore;

// Resolves the FavoritesStore binding from the container when invoked.
public final class LocalizedRequestSupplier
implements We.a_2 {

    public final DIContainer container;
    public final Object qualifier;
    public final Object[] args;

    public LocalizedRequestSupplier(LocaleManager localeManager, E_2 unit, Object[] objArr) {
        // The LocaleManager is kept as a DIContainer, and only its get lookup is used later.
        this.container = localeManager;
        this.qualifier = unit;
        this.args = objArr;
    }

    @Override
    public final Object a() {
        ef.c_2 type = H_2.a.b(FavoritesStore.class);
        Object[] args = this.args;
        // Arrays.copyOf hands BindingArgs its own array, so later changes to the caller's array do
        // not affect the lookup; an empty array, as ImageWidget passes, gives an empty copy.
        return BindingResolver.resolve(
                this.container.get(type, this.qualifier,
                        new BindingArgs(Arrays.copyOf(args, args.length))));
    }
}
