/*
 * Adapts a `ConditionProviders` object to the `p_2` provider shape. `p` casts its arguments to
 * `DiContainer` and `Parameters`, forwards both unchanged to the delegate, and casts the
 * delegate's result to `Condition`.
 */
package com.allevan.event.performers;

import We.p_2;

import Xe.m_2;

import condition.Condition;

import container.DiContainer;

import providers.ConditionProviders;

import registration.Parameters;

public final class ConditionProviderWrapper implements p_2 {
    /**
     * The delegate is set once in the constructor and is the wrapper's only state.
     */
    public final p_2 delegate;

    public ConditionProviderWrapper(ConditionProviders providers) {
        delegate = providers;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        DiContainer container = (DiContainer) receiver;
        Parameters parameters = (Parameters) argument;
        m_2.e(container, "$this$bindProvider");
        m_2.e(parameters, "params");
        // If the delegate returns something that is not a `Condition`, the cast throws
        // `ClassCastException`. A null result passes through unchanged.
        return (Condition) delegate.p(container, parameters);
    }
}
