/*
 * Returns a new ConfigManagerImpl on each call; AppComponent wraps it in DoubleCheck as
 * userStoreProvider, so only the first call actually constructs one.
 */
package app.di;

import com.evtetec.id.android.ConfigManagerImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class AuthClientFactory implements Provider {
  public final AppModule component;

  public AuthClientFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ConfigManagerImpl();
  }
}
