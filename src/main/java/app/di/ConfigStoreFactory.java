/*
 * Returns a new DataStoreImpl; AppComponent caches it as dataStoreProvider, and TrackerFactory
 * stores that instance as the tracker's dataStore.
 */
package app.di;

import app.core.DataStoreImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ConfigStoreFactory implements Provider {
  public final AppModule component;

  public ConfigStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DataStoreImpl();
  }
}
