/*
 * Supplies the application Context held in the static appContext field and throws
 * NotInitializedException while that field is null. Once a call succeeds, AppComponent's
 * DoubleCheck caches the Context. Every factory that needs a Context reads it through that shared
 * provider, so none of them can build before initialization.
 */
package app.di;

import android.content.Context;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.core.NotInitializedException;
import com.evtetec.id.android.OneID;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ContextFactory implements Provider {
  public final AppModule component;

  public ContextFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    try {
      Context context = OneID.applicationContext;
      if (context == null) {
        throw new NotInitializedException("OneID has not been initialized yet. No Context");
      }
      return context;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows without declaring the exception type
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
