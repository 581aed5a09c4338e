/*
 * Returns a new LifecycleStateImpl; AppComponent caches it through DoubleCheck as
 * lifecycleStateProvider, so the app shares one lifecycle state object.
 */
package app.di;

import com.evtetec.id.android.LifecycleStateImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class IdentityFactory implements Provider {
  public final AppModule component;

  public IdentityFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LifecycleStateImpl();
  }
}
