/*
 * Encodes a value with the serializer resolved under "localStorage" and stores the resulting
 * string under its key, returning Je.E_2.a. The encoding must match the format that
 * DecodingValueProvider decodes, or later reads of this key fail.
 */
package app.settings;

import Hg.A0_2;

import binding.BindingResolver;
import di.DIContainer;
import binding.BindingArgs;

import java.util.Arrays;

public final class EncodingValueSetter implements We.l_2 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public EncodingValueSetter(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object b(Object obj) {
        DIContainer diContainer = CommonUtils.getApp();
        Object[] args = new Object[0];
        A0_2 stringSerializer = A0_2.a;
        String encoded = ((Dg.p_2) BindingResolver.unwrap(diContainer.resolve(Xe.H_2.a.b(Ig.b_2.class), "localStorage", new BindingArgs(Arrays.copyOf(args, args.length))))).b(new Hg.L_2(stringSerializer, Eg.a_2.c(stringSerializer)), obj);
        this.container.putString(this.key, encoded);
        return Je.E_2.a;
    }
}
