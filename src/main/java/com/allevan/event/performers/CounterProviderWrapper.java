/*
 * Adapts an `EventBindingFactory` to the `p_2` provider shape. `p` casts its arguments to
 * `DiContainer` and `Parameters`, forwards both unchanged to the delegate, and casts the
 * delegate's result to `Counter`.
 */
package com.allevan.event.performers;

import app.injection.EventBindingFactory;

import We.p_2;

import Xe.m_2;

import com.allevan.interfacekit.counter.Counter;

import container.DiContainer;

import registration.Parameters;

public final class CounterProviderWrapper implements p_2 {
    /**
     * The delegate is set once in the constructor and is the wrapper's only state.
     */
    public final kotlin.jvm.functions.Function2 delegate;

    public CounterProviderWrapper(EventBindingFactory factory) {
        delegate = factory;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        DiContainer container = (DiContainer) receiver;
        Parameters parameters = (Parameters) argument;
        m_2.e(container, "$this$bindProvider");
        m_2.e(parameters, "params");
        // If the delegate returns something that is not a `Counter`, the cast throws
        // `ClassCastException`. A null result passes through unchanged.
        return (Counter) delegate.invoke(container, parameters);
    }
}
