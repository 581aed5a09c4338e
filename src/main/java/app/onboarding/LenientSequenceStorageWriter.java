/*
 * Follows the same storing path as SequenceStorageWriter, but turns the value into a String
 * through an L_2 wrapper of A0_2.a and S_2.a instead of N_2. That is the shape
 * SequenceStorageReader decodes with. The result replaces whatever is stored under settingsKey.
 */
package app.onboarding;

import Hg.A0_2;
import Hg.L_2;
import Hg.S_2;

import Je.E_2;

import Xe.H_2;

import app.settings.CommonUtils;
import core.SettingsKey;
import core.SettingsStorage;

import java.util.Arrays;

import binding.BindingArgs;

import binding.BindingResolver;

public final class LenientSequenceStorageWriter implements We.l_2 {
    public final SettingsStorage settingsStorage;
    public final SettingsKey settingsKey;

    public LenientSequenceStorageWriter(SettingsStorage settingsStorage, SettingsKey settingsKey) {
        this.settingsStorage = settingsStorage;
        this.settingsKey = settingsKey;
    }

    @Override
    public final Object b(Object obj) {
        String encode = ((Dg.p_2) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Ig.b_2.class), "localStorage", new BindingArgs(Arrays.copyOf(new Object[0], 0))))).b(new L_2<>(A0_2.a, S_2.a), obj);
        this.settingsStorage.store(this.settingsKey, encode);
        return E_2.a;
    }
}
