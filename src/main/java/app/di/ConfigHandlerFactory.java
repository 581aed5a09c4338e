/*
 * Hands out the global ServiceLocator only once it reports isConfigured(); before that it throws
 * NotInitializedException. Any Throwable is rethrown unchanged through sneakyThrow, so callers see
 * the original exception type without a checked-exception declaration. Because AppComponent caches
 * through DoubleCheck, a failed call leaves nothing cached and the next call checks again.
 */
package app.di;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.core.NotInitializedException;
import app.core.ServiceLocator;
import com.evtetec.id.android.OneID;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ConfigHandlerFactory implements Provider {
  public final AppModule component;

  public ConfigHandlerFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    try {
      if (!((ServiceLocator) OneID.serviceLocator.getValue()).isConfigured()) {
        throw new NotInitializedException("OneID has not been initialized yet. No Config");
      }
      ServiceLocator value = (ServiceLocator) OneID.serviceLocator.getValue();
      if (value == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return value;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows without declaring the exception type
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
