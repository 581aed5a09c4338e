/*
 * Creates the GcService implementation from a rh.D_2.b_2 builder that gets the client from
 * HttpClientFactory and a converter wrapping a H7.j instance configured inline. No call adapter is
 * added, unlike in GuestServiceFactory.
 */
package app.di;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Collections;

import javax.inject.Provider;

import app.gccall.GcService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class ApiServiceFactory implements Provider {
  public final AppModule component;

  public final Provider<bh.v_2> okHttpClientProvider;

  public ApiServiceFactory(AppModule component, Provider<bh.v_2> okHttpClientProvider) {
    this.component = component;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final Object get() {
    // Resolving the client here runs HttpClientFactory the first time; after that, its DoubleCheck
    // wrapper returns the same client.
    bh.v_2 okHttpClient = okHttpClientProvider.get();
    rh.D_2.b_2 builder = new rh.D_2.b_2();
    builder.c("http://127.0.0.1");
    builder.a = okHttpClient;
    // gson is constructed directly here rather than through GsonFactory.create as in
    // GuestServiceFactory, so changes to GsonFactory do not reach this service.
    H7.j gson = new H7.j(J7.i_2.C, H7.c_2.IDENTITY, Collections.emptyMap(), false, true, false,
        H7.v_2.DEFAULT, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    sh.a_2 converterFactory = new sh.a_2(gson);
    builder.c.add(converterFactory);
    Object service = builder.d().b(GcService.class);
    return (GcService) service;
  }
}
