/*
 * Turns a `ProgramStore` into a new `PerformersWidget` through the one-argument method `b`.
 * `PerformerRepositoryProvider` resolves the store from the container and calls `b` on the shared
 * `INSTANCE`.
 */
package com.allevan.event.performers;

import Xe.l_2;
import Xe.m_2;

import program.ProgramStore;

import widget.PerformersWidget;

public final class PerformerRepositoryFactory extends l_2 implements We.l_2 {
    /**
     * This single shared instance holds no per-call state, so every widget resolution can reuse
     * it.
     */
    public static final PerformerRepositoryFactory INSTANCE = new PerformerRepositoryFactory(1, PerformersWidget.class, "<init>",
            "<init>(Lcom/allevan/event/performers/data/repository/PerformerRepository;)V", 0);

    @Override
    public final Object b(Object store) {
        // An argument that is not a `ProgramStore` fails this cast with `ClassCastException`.
        ProgramStore programStore = (ProgramStore) store;
        m_2.e(programStore, "p0");
        return new PerformersWidget(programStore);
    }

    public PerformerRepositoryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
