/*
 * Creates a new `PerformersListFeature` on every call to `a()`. It also exposes a constant `ID`,
 * which other classes read so that this class's static block has run.
 */
package com.allevan.event.performers;

import Xe.l_2;

public final class PerformersListFeatureFactory extends l_2 implements We.a_2 {
    public static final int ID;

    static {
        // `ID` is 0, as it is in every factory of this package, so its value carries no meaning of
        // its own.
        ID = 0;
        // The reference instance is built once and not kept.
        new PerformersListFeatureFactory(0, PerformersListFeature.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object a() {
        return new PerformersListFeature();
    }

    public PerformersListFeatureFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
