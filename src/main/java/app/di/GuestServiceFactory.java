/*
 * Builds the GuestService implementation against a base URL taken from configuration. It uses the
 * event-aware client from LoggingClientFactory, the string from BaseUrlFactory, and a logger
 * handed to GcCallAdapterFactory. Responses are converted by a converter around the H7.j instance
 * returned by GsonFactory.create(7, false). Because the result is cached, the URL and client are
 * fixed at the first call, and later configuration changes do not reach this service.
 */
package app.di;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.gccall.GcCallAdapterFactory;
import app.gccall.GuestService;
import app.core.ServiceLocator;
import app.json.GsonFactory;
import app.logging.Logger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class GuestServiceFactory implements Provider {
  public final AppModule component;

  public final Provider<bh.v_2> okHttpClientProvider;

  public final Provider<ServiceLocator> configHandlerProvider;

  public final Provider<String> baseUrlProvider;

  public final Provider<Logger> loggerProvider;

  public GuestServiceFactory(AppModule component, Provider<bh.v_2> okHttpClientProvider,
      Provider<ServiceLocator> configHandlerProvider, BaseUrlFactory baseUrlProvider,
      Provider<Logger> loggerProvider) {
    this.component = component;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configHandlerProvider = configHandlerProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Resolving the client first builds the tracker and runs its side effects before the base URL
    // is computed.
    bh.v_2 okHttpClient = okHttpClientProvider.get();
    // resolved even though the service does not use it
    configHandlerProvider.get();
    // baseUrlProvider has no DoubleCheck of its own, so this get() computes the URL afresh; it
    // runs only once because this factory's result is cached.
    String baseUrl = baseUrlProvider.get();
    Logger logger = loggerProvider.get();
    rh.D_2.b_2 builder = new rh.D_2.b_2();
    builder.c(baseUrl);
    builder.a = okHttpClient;
    GcCallAdapterFactory callAdapterFactory = new GcCallAdapterFactory(logger);
    builder.d.add(callAdapterFactory);
    H7.j gson = GsonFactory.create(7, false);
    sh.a_2 converterFactory = new sh.a_2(gson);
    builder.c.add(converterFactory);
    Object service = builder.d().b(GuestService.class);
    return (GuestService) service;
  }
}
