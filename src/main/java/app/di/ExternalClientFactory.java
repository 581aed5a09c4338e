/*
 * Returns a new ExternalClient; AppComponent caches it as swidStoreProvider, and TrackerFactory
 * reads it for the swid sent with tracked events.
 */
package app.di;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.core.ExternalClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ExternalClientFactory implements Provider {
  public final AppModule component;

  public ExternalClientFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ExternalClient();
  }
}
