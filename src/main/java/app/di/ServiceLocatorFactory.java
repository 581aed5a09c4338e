/*
 * Returns a new LegacyStoreImpl; AppComponent caches it as legacyStoreProvider, and TrackerFactory
 * copies that shared instance into the tracker's legacyStore.
 */
package app.di;

import app.core.LegacyStoreImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ServiceLocatorFactory implements Provider {
  public final AppModule component;

  public ServiceLocatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LegacyStoreImpl();
  }
}
