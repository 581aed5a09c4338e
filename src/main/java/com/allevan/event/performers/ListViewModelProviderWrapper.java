/*
 * Adapts a `ServiceProviders` object to the `p_2` provider shape. `p` casts its arguments to
 * `DiContainer` and `Parameters`, forwards both unchanged to the delegate, and casts the
 * delegate's result to `T_2`.
 */
package com.allevan.event.performers;

import app.injection.ServiceProviders;

import We.p_2;

import Xe.m_2;

import androidx.lifecycle.T_2;

import container.DiContainer;

import registration.Parameters;

public final class ListViewModelProviderWrapper implements p_2 {
    /**
     * The delegate is set once in the constructor and is the wrapper's only state.
     */
    public final kotlin.jvm.functions.Function2 delegate;

    public ListViewModelProviderWrapper(ServiceProviders providers) {
        delegate = providers;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        DiContainer container = (DiContainer) receiver;
        Parameters parameters = (Parameters) argument;
        m_2.e(container, "$this$bindProvider");
        m_2.e(parameters, "params");
        // If the delegate returns something that is not a `T_2`, the cast throws
        // `ClassCastException`. A null result passes through unchanged.
        return (T_2) delegate.invoke(container, parameters);
    }
}
