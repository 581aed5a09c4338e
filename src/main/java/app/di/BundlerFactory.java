/*
 * Returns a new LightboxBundlerImpl; AppComponent caches it through DoubleCheck as
 * bundlerProvider, so repeated requests receive the same bundler.
 */
package app.di;

import com.evtetec.id.android.bundler.LightboxBundlerImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class BundlerFactory implements Provider {
  public final AppModule component;

  public BundlerFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LightboxBundlerImpl();
  }
}
