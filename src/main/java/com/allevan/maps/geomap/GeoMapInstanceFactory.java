/*
 * Creates the feature for the registrar: both arguments are checked for null but otherwise unused,
 * and each call returns a new GeoMapFeature.
 */
package com.allevan.maps.geomap;

import We.p_2;

import Xe.m_2;

import le.c_2;

public final class GeoMapInstanceFactory implements p_2 {
    @Override // We.p_2
    public final Object p(Object obj, Object obj2) {
        c_2 container = (c_2) obj;
        binding.BindingArgs params = (binding.BindingArgs) obj2;
        m_2.e(container, "<this>");
        m_2.e(params, "it");
        return new GeoMapFeature();
    }
}
