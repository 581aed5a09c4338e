/*
 * Turns a value into a String through an object resolved from the app container and stores that
 * String under settingsKey, returning E_2.a. The object is looked up on every call, using the
 * Ig.b_2 class binding with the "localStorage" tag and no arguments. Its b method is given an N_2
 * wrapper around A0_2.a.
 */
package app.onboarding;

import Hg.A0_2;
import Hg.N_2;

import Je.E_2;

import Xe.H_2;

import app.settings.CommonUtils;
import core.SettingsKey;
import core.SettingsStorage;

import java.util.Arrays;

import binding.BindingArgs;

import binding.BindingResolver;

public final class SequenceStorageWriter implements We.l_2 {
    public final SettingsStorage settingsStorage;
    public final SettingsKey settingsKey;

    public SequenceStorageWriter(SettingsStorage settingsStorage, SettingsKey settingsKey) {
        this.settingsStorage = settingsStorage;
        this.settingsKey = settingsKey;
    }

    @Override
    public final Object b(Object obj) {
        String encode = ((Dg.p_2) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Ig.b_2.class), "localStorage", new BindingArgs(Arrays.copyOf(new Object[0], 0))))).b(new N_2<>(A0_2.a), obj);
        this.settingsStorage.store(this.settingsKey, encode);
        return E_2.a;
    }
}
