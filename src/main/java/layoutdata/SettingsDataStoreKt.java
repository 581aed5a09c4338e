package layoutdata;

import Xe.H_2;
import Xe.y_2;

import core.BindingResolver;

import ef.k_2;

/**
 * Sets up, once at class load, the property metadata for a dataStore getter and a settings
 * datastore delegate named "settings".
 */
public final class SettingsDataStoreKt {
    public static final k_2<Object>[] $$delegatedProperties;

    public static final M1.c_2 settingsDelegate;

    static {
        y_2 property = new y_2(SettingsDataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new k_2[]{H_2.a.g(property)};

        // The delegate is created once and shared by every caller through this static field.
        settingsDelegate = BindingResolver.createDataStore("settings", null, 14);
    }
}
