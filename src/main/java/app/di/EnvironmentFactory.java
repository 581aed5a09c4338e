/*
 * Returns a new EnvironmentImpl, which AppComponent wraps in DoubleCheck so environmentProvider
 * hands the same instance to every consumer.
 */
package app.di;

import app.core.EnvironmentImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class EnvironmentFactory implements Provider {
  public final AppModule component;

  public EnvironmentFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EnvironmentImpl();
  }
}
