/*
 * Reads the installation id stored under one key, decoding it with the plain string serializer and
 * the JSON instance resolved from the app container. It falls back to the UUID it was given when
 * nothing is stored or decoding yields null.
 */
package app.settings;

import Hg.A0_2;

import binding.BindingResolver;
import di.DIContainer;
import logging.LocaleListUtils;
import binding.BindingArgs;
import recipe.Recipe;

import java.util.Arrays;

public final class InstallationIdProvider implements We.a_2 {
    public final LocalStorageContainer container;
    public final Object defaultValue;
    public final LocalStorageKey key;

    public InstallationIdProvider(LocalStorageContainer container, LocalStorageKey key, Object defaultValue) {
        this.container = container;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object a() {
        String encoded = this.container.getString(this.key);
        if (encoded != null) {
            Recipe.Companion companion = Recipe.Companion;
            DIContainer diContainer = CommonUtils.getApp();
            Object[] args = new Object[0];
            Je.E_2 unit = Je.E_2.a;
            Ig.b_2 json = (Ig.b_2) BindingResolver.unwrap(diContainer.resolve(Xe.H_2.a.b(Ig.b_2.class), unit, new BindingArgs(Arrays.copyOf(args, args.length))));
            Object decoded;
            try {
                // The value is decoded as a single string, unlike the map decoding in
                // DecodingValueProvider.
                decoded = json.c(A0_2.a, encoded);
            } catch (Dg.m_2 e) {
                LocaleListUtils.log(CommonUtils.getApp().getStore(), E6.s_2.d("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
                // Failures are logged and rethrown rather than replaced by the fallback, so a
                // corrupt stored id surfaces as a Dg.m_2.
                throw e;
            }
            if (decoded != null) {
                return decoded;
            }
        }
        return this.defaultValue;
    }
}
