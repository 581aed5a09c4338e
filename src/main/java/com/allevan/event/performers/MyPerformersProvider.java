/*
 * This is the provider for the my-performers feature key. Each call to `p` returns a fresh
 * `MyPerformersFeature`, so no feature instance is shared between resolutions.
 */
package com.allevan.event.performers;

import We.p_2;

import Xe.m_2;

import container.DiContainer;

import registration.Parameters;

public final class MyPerformersProvider implements p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        DiContainer container = (DiContainer) receiver;
        Parameters parameters = (Parameters) argument;
        m_2.e(container, "<this>");
        m_2.e(parameters, "it");
        // Reading `ID` loads `MyPerformersFeatureFactory`, yet the feature itself is constructed
        // directly rather than through that factory's `a()`.
        int factoryId = MyPerformersFeatureFactory.ID;
        return new MyPerformersFeature();
    }
}
