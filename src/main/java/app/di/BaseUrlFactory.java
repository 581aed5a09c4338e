/*
 * Computes the guest-controller base URL from the current configuration. The environment selects
 * an EnvironmentConfiguration, and the URL is that configuration's guest-controller URL followed
 * by the client id, a hyphen, the client-id key and a slash. For example, "base/" with client id
 * "abc" and key "k1" gives "base/abc-k1/". The empty @ScopeMetadata means no singleton scope, and
 * AppComponent does not wrap this factory, so each get() reads the configuration again.
 */
package app.di;

import com.evtetec.id.android.EnvironmentConfiguration;
import com.evtetec.id.android.OneIdCompanion;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.core.ServiceLocator;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class BaseUrlFactory implements Provider {
  public final AppModule component;

  public final Provider<ServiceLocator> configHandlerProvider;

  public BaseUrlFactory(AppModule component, Provider<ServiceLocator> configHandlerProvider) {
    this.component = component;
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public final Object get() {
    ServiceLocator configHandler = configHandlerProvider.get();
    OneIdCompanion config = configHandler.get();
    EnvironmentConfiguration configuration =
        EnvironmentConfiguration.Companion.forEnvironment(config.environment);
    String guestControllerURL = configuration.getGuestControllerURL();
    // The configuration is read a second time; the client id comes from this read, while the
    // environment came from the first.
    OneIdCompanion currentConfig = configHandler.get();
    String clientIDEnvKey = configuration.getClientIDEnvKey();
    String baseUrl = guestControllerURL + currentConfig.clientId + "-" + clientIDEnvKey + "/";
    if (baseUrl == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return baseUrl;
  }
}
