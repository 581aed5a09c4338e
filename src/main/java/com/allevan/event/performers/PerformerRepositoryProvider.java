/*
 * Builds a performers widget on demand. It resolves `ProgramStore` from the given `DiContainer`
 * under the default qualifier with empty `Parameters`, then passes the unwrapped result to
 * `PerformerRepositoryFactory.INSTANCE`, which returns a new `PerformersWidget`.
 */
package com.allevan.event.performers;

import Je.E_2;

import We.p_2;

import Xe.H_2;
import Xe.m_2;

import container.DiContainer;

import program.ProgramStore;

import registration.Parameters;

import resolution.Resolutions;

import java.util.Arrays;

public final class PerformerRepositoryProvider implements p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        DiContainer container = (DiContainer) receiver;
        Parameters parameters = (Parameters) argument;
        m_2.e(container, "<this>");
        m_2.e(parameters, "it");
        PerformerRepositoryFactory factory = PerformerRepositoryFactory.INSTANCE;
        // An empty argument array yields empty `Parameters` for the `ProgramStore` lookup. The
        // `Parameters` this provider received are not passed on.
        Object[] arguments = new Object[0];
        E_2 defaultQualifier = E_2.a;
        // The lookup result goes through `Resolutions.unwrap` before `b` casts it to
        // `ProgramStore`.
        return factory.b(Resolutions.unwrap(container.get(H_2.a.b(ProgramStore.class), defaultQualifier, new Parameters(Arrays.copyOf(arguments, 0)))));
    }
}
