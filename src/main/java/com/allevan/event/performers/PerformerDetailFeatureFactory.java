/*
 * Creates a new `PerformerDetailFeature` on every call to `a()`. It exposes a constant `ID` that
 * other classes read so that this class's static block has run.
 */
package com.allevan.event.performers;

import Xe.l_2;

public final class PerformerDetailFeatureFactory extends l_2 implements We.a_2 {
    public static final int ID;

    static {
        // `ID` is 0, as in the other feature factories here, so its value carries no meaning of
        // its own.
        ID = 0;
        // The reference instance is built once and not kept.
        new PerformerDetailFeatureFactory(0, PerformerDetailFeature.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object a() {
        return new PerformerDetailFeature();
    }

    public PerformerDetailFeatureFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
