/*
 * Returns a new AccountRegistryImpl; AppComponent wraps this factory in DoubleCheck, so
 * accountRegistryProvider shares one registry across the app.
 */
package app.di;

import app.core.AccountRegistryImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SessionStateFactory implements Provider {
  public final AppModule component;

  public SessionStateFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AccountRegistryImpl();
  }
}
