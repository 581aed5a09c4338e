/*
 * Loads the String stored under settingsKey and turns it back into a value. It falls back to
 * defaultValue when nothing is stored or when decoding yields null. The decoder is resolved from
 * the app container on each call. It decodes with an L_2 wrapper built from A0_2.a and S_2.a, the
 * same wrapper shape LenientSequenceStorageWriter encodes with.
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

import logging.LocaleListUtils;

import binding.BindingArgs;

import recipe.Recipe;

import binding.BindingResolver;

import text.Strings;

public final class SequenceStorageReader implements We.a_2 {
    public final SettingsStorage settingsStorage;
    public final SettingsKey settingsKey;
    public final Object defaultValue;

    public SequenceStorageReader(SettingsStorage settingsStorage, SettingsKey settingsKey, Object defaultValue) {
        this.settingsStorage = settingsStorage;
        this.settingsKey = settingsKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object a() {
        String load = this.settingsStorage.load(this.settingsKey);
        Object obj;
        if (load != null) {
            Recipe.Companion companion = Recipe.Companion;
            Ig.b_2 jsonSerializer = (Ig.b_2) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Ig.b_2.class), E_2.a, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
            try {
                obj = jsonSerializer.c(new L_2<>(A0_2.a, S_2.a), load);
            } catch (Dg.m_2 e) {
                LocaleListUtils.log(CommonUtils.getApp().getLogger(), Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
                throw e;
            }
            if (obj != null) {
                return obj;
            }
        }
        // Nothing stored or decoded to null: fall back to the default
        obj = this.defaultValue;
        return obj;
    }
}
