/*
 * Stand-in: androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under its
 * obfuscated name. That class is internal and final, so this delegate passes its reads to the one
 * preferencesDataStore makes from the same arguments.
 */
package M1;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    private final ReadOnlyProperty<Context, DataStore<Preferences>> delegate;

    public c_2(String name, ReplaceFileCorruptionHandler<Preferences> corruptionHandler,
            Function1<? super Context, ? extends List<? extends DataMigration<Preferences>>>
                    produceMigrations,
            CoroutineScope scope) {
        this.delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(name, corruptionHandler,
                produceMigrations, scope);
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        return delegate.getValue(thisRef, property);
    }
}
