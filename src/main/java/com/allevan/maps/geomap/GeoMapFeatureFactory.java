/*
 * A function object that creates a new GeoMapFeature on every call to a; INSTANCE_ID is always 0.
 */
package com.allevan.maps.geomap;

import Xe.l_2;

public final class GeoMapFeatureFactory extends l_2 implements We.a_2 {
    public static final int INSTANCE_ID;

    static {
        INSTANCE_ID = 0;
        // Constructor reference to GeoMapFeature, created when the class loads
        new GeoMapFeatureFactory(0, GeoMapFeature.class, "<init>", "<init>()V", 0);
    }

    /**
     * Passes the arity, the target class, and the constructor name and signature straight to l_2.
     */
    public GeoMapFeatureFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // We.a_2
    public final Object a() {
        return new GeoMapFeature();
    }
}
