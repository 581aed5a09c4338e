/*
 * Returns a new SessionApiImpl; AppComponent caches it as sessionManagerProvider, which
 * TrackerFactory uses to fill the tracker's sessionApi.
 */
package app.di;

import com.evtetec.id.android.SessionApiImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RequestFactory implements Provider {
  public final AppModule component;

  public RequestFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SessionApiImpl();
  }
}
