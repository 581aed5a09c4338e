/*
 * Resolves the favorites store on demand from a container, using the tag and arguments captured at
 * construction, where the container is the given LocaleManager.
 */
package buttonwidget;

import Je.E_2;

import Xe.H_2;

import java.util.Arrays;

import We.a_2;

import di.DIContainer;

import app.locale.LocaleManager;

import binding.BindingArgs;

import binding.BindingResolver;

import favorites.FavoritesStore;

public final class OtherServiceProvider implements a_2 {
    public final DIContainer container;
    public final Object tag;
    public final Object[] args;

    public OtherServiceProvider(LocaleManager localeManager, E_2 unit, Object[] objArr) {
        this.container = localeManager;
        this.tag = unit;
        // The caller's array is kept by reference; a null array makes a() throw when it reads
        // args.length.
        this.args = objArr;
    }

    @Override
    public final Object a() {
        // Nothing is cached here: every call to a() repeats the lookup, with a fresh copy of args.
        return BindingResolver.resolve(this.container.get(H_2.a.b(FavoritesStore.class), this.tag, new BindingArgs(Arrays.copyOf(this.args, this.args.length))));
    }
}
