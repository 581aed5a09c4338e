/*
 * Reads the string stored under one key and decodes it as a string-to-string map, using the JSON
 * instance resolved from the app container. The default is returned when nothing is stored or
 * decoding yields null. CommonUtils.app must be set before a() runs.
 */
package app.settings;

import Hg.A0_2;

import binding.BindingResolver;
import di.DIContainer;
import logging.LocaleListUtils;
import binding.BindingArgs;
import recipe.Recipe;

import java.util.Arrays;

public final class DecodingValueProvider implements We.a_2 {
    public final LocalStorageContainer container;
    public final Object defaultValue;
    public final LocalStorageKey key;

    public DecodingValueProvider(LocalStorageContainer container, LocalStorageKey key, Object defaultValue) {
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
            // The JSON instance is resolved fresh on every read, with Je.E_2.a as the lookup
            // qualifier.
            Ig.b_2 json = (Ig.b_2) BindingResolver.unwrap(diContainer.resolve(Xe.H_2.a.b(Ig.b_2.class), unit, new BindingArgs(Arrays.copyOf(args, args.length))));
            Object decoded;
            try {
                A0_2 stringSerializer = A0_2.a;
                // Key and value serializers are both built from the string serializer, to match
                // the Map<String, String> the property holds.
                decoded = json.c(new Hg.L_2(stringSerializer, Eg.a_2.c(stringSerializer)), encoded);
            } catch (Dg.m_2 e) {
                LocaleListUtils.log(CommonUtils.getApp().getStore(), E6.s_2.d("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
                // A malformed stored string is logged at level 6 and then rethrown, so callers get
                // the Dg.m_2 rather than the default.
                throw e;
            }
            if (decoded != null) {
                return decoded;
            }
        }
        return this.defaultValue;
    }
}
