/*
 * Registers the geo map feature with the registrar in two parts. Its instance factory goes under
 * GeoMapFeature's key, and a provider binding for T_2, tagged with dd.a_2, delegates to
 * GeoMapProviderBinder. Container setup is passed to a_3.a.
 */
package com.allevan.maps.geomap;

import Xe.H_2;
import Xe.m_2;

import androidx.lifecycle.T_2;

import ke.d_2;

import le.c_2;

import je.b_2;

public final class GeoMapFeatureModule implements ie.a_2 {
    @Override // ie.a_2
    public final void a(b_2 registrar) {
        m_2.e(registrar, "registrar");
        o7.b_2.a(registrar, GeoMapFeature.featureKey2, new GeoMapInstanceFactory());
        registrar.d(H_2.a.b(T_2.class), d_2.PROVIDER, dd.a_2.class, new GeoMapProviderBinder(new Ea.a_2(2)));
    }

    @Override // ie.a_2
    public final void b(c_2 container) {
        a_3.a(container);
    }
}
