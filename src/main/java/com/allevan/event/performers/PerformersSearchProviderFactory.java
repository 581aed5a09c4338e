/*
 * Builds a `PerformersSearchProvider` from three untyped arguments. They are cast positionally to
 * `ProgramStore`, `FavoritesStore` and `LinkResolver`, then passed on in that order.
 * `PerformersSearchProviderProvider` is the caller, supplying values it resolves from the
 * container.
 */
package com.allevan.event.performers;

import We.q_2;

import Xe.l_2;
import Xe.m_2;

import com.allevan.event.searchProvider.PerformersSearchProvider;

import favorites.FavoritesStore;

import links.LinkResolver;

import program.ProgramStore;

public final class PerformersSearchProviderFactory extends l_2 implements q_2 {
    /**
     * This is one shared instance. Every search-provider resolution calls `g` on it, and the class
     * keeps no per-call state.
     */
    public static final PerformersSearchProviderFactory INSTANCE = new PerformersSearchProviderFactory(3, PerformersSearchProvider.class, "<init>",
            "<init>(Lcom/allevan/event/performers/data/repository/PerformerRepository;Lcom/allevan/core/localization/service/LocalizationService;Lcom/allevan/interfacekit/links/resolver/LinkResolver;)V",
            0);

    @Override
    public final Object g(Object store, Object favorites, Object resolver) {
        // The casts fix the argument order. Handing the values in any other order throws
        // `ClassCastException` before the constructor runs.
        ProgramStore programStore = (ProgramStore) store;
        FavoritesStore favoritesStore = (FavoritesStore) favorites;
        LinkResolver linkResolver = (LinkResolver) resolver;
        m_2.e(programStore, "p0");
        m_2.e(favoritesStore, "p1");
        m_2.e(linkResolver, "p2");
        return new PerformersSearchProvider(programStore, favoritesStore, linkResolver);
    }

    /**
     * The constructor forwards all five values unchanged to `l_2`.
     */
    public PerformersSearchProviderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
