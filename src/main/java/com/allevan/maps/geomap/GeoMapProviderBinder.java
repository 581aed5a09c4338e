/*
 * Adapts a provider function for binding by forwarding the container and params unchanged to the
 * wrapped provider. It casts the result to T_2, so any other result type throws
 * ClassCastException.
 */
package com.allevan.maps.geomap;

import We.p_2;

import Xe.m_2;

import androidx.lifecycle.T_2;

import le.c_2;

public final class GeoMapProviderBinder implements p_2 {
    public final p_2 provider;

    public GeoMapProviderBinder(Ea.a_2 provider) {
        this.provider = provider;
    }

    @Override // We.p_2
    public final Object p(Object obj, Object obj2) {
        c_2 container = (c_2) obj;
        binding.BindingArgs params = (binding.BindingArgs) obj2;
        m_2.e(container, "$this$bindProvider");
        m_2.e(params, "params");
        return (T_2) this.provider.p(container, params);
    }
}
