/*
 * Returns a new OneIDSessionManagerImpl; AppComponent caches it as clientConfigProvider, which
 * LoggingClientFactory passes lazily to its event interceptor.
 */
package app.di;

import com.evtetec.id.android.OneIDSessionManagerImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SessionProviderFactory implements Provider {
  public final AppModule component;

  public SessionProviderFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new OneIDSessionManagerImpl();
  }
}
