/*
 * Resolves the image loader on demand from a container, using the tag and arguments captured at
 * construction. The constructor accepts a LocaleManager as that container.
 */
package buttonwidget;

import Je.E_2;

import Xe.H_2;

import images.ImageLoader;

import java.util.Arrays;

import We.a_2;

import di.DIContainer;

import app.locale.LocaleManager;

import binding.BindingArgs;

import binding.BindingResolver;

public final class ServiceProvider implements a_2 {
    public final DIContainer container;
    public final Object tag;
    public final Object[] args;

    public ServiceProvider(LocaleManager localeManager, E_2 unit, Object[] objArr) {
        this.container = localeManager;
        this.tag = unit;
        // The caller's array is stored as is, not copied.
        this.args = objArr;
    }

    @Override
    public final Object a() {
        // Each call resolves again and passes a copy of args, so changes the container makes to
        // its arguments cannot reach the stored array.
        return BindingResolver.resolve(this.container.get(H_2.a.b(ImageLoader.class), this.tag, new BindingArgs(Arrays.copyOf(this.args, this.args.length))));
    }
}
