/*
 * Builds the performers `SearchProvider` by resolving three dependencies from the container, each
 * under the default qualifier with empty `Parameters`. It resolves `ProgramStore`, then
 * `FavoritesStore`, then `LinkResolver`, and hands them to
 * `PerformersSearchProviderFactory.INSTANCE.g` in the same order. The `Parameters` passed to `p`
 * are not forwarded to any of the lookups.
 */
package com.allevan.event.performers;

import Je.E_2;

import We.p_2;

import Xe.H_2;
import Xe.I_2;
import Xe.m_2;

import container.DiContainer;

import favorites.FavoritesStore;

import links.LinkResolver;

import program.ProgramStore;

import registration.Parameters;

import resolution.Resolutions;

import java.util.Arrays;

public final class PerformersSearchProviderProvider implements p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        DiContainer container = (DiContainer) receiver;
        Parameters parameters = (Parameters) argument;
        m_2.e(container, "<this>");
        m_2.e(parameters, "it");
        PerformersSearchProviderFactory factory = PerformersSearchProviderFactory.INSTANCE;
        Object[] storeArguments = new Object[0];
        E_2 defaultQualifier = E_2.a;
        I_2 reflection = H_2.a;
        // Each lookup result is passed through `Resolutions.unwrap`, so `g` receives the unwrapped
        // values rather than whatever `container.get` returns directly.
        Object programStore = Resolutions.unwrap(container.get(reflection.b(ProgramStore.class), defaultQualifier, new Parameters(Arrays.copyOf(storeArguments, 0))));
        Object[] favoritesArguments = new Object[0];
        Object favoritesStore = Resolutions.unwrap(container.get(reflection.b(FavoritesStore.class), defaultQualifier, new Parameters(Arrays.copyOf(favoritesArguments, 0))));
        Object[] resolverArguments = new Object[0];
        // The argument order must match `g`'s casts: position one is `ProgramStore`, two is
        // `FavoritesStore`, three is `LinkResolver`. Swapping any two makes `g` throw
        // `ClassCastException`.
        return factory.g(programStore, favoritesStore, Resolutions.unwrap(container.get(reflection.b(LinkResolver.class), defaultQualifier, new Parameters(Arrays.copyOf(resolverArguments, 0)))));
    }
}
