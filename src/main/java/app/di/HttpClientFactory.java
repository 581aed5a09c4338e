/*
 * Builds the HTTP client behind guestServiceProvider: a bh.v_2 made from a builder that gets two
 * durations, 5 and 30 seconds, and three interceptors. The interceptors are added in a fixed
 * order: response, header, then nh.a_2 with its level set to NONE. The result is cached by the
 * DoubleCheck that AppComponent wraps around this factory, and ApiServiceFactory is its only
 * consumer.
 */
package app.di;

import android.content.Context;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.gccall.GcHeaderInterceptor;
import app.gccall.GcResponseInterceptor;
import app.storage.OneIdStorage;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class HttpClientFactory implements Provider {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public final Provider<OneIdStorage> exposedStorageProvider;

  public HttpClientFactory(AppModule component, Provider<Context> contextProvider,
      Provider<OneIdStorage> exposedStorageProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.exposedStorageProvider = exposedStorageProvider;
  }

  @Override
  public final Object get() {
    // dependencies are resolved even though the client does not use them
    contextProvider.get();
    exposedStorageProvider.get();
    // Both providers must still resolve: contextProvider throws while no application context is
    // set, which aborts building this client.
    bh.v_2.a_2 builder = new bh.v_2.a_2();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.x = ch.c_2.b(5L, unit);
    builder.y = ch.c_2.b(30L, unit);
    GcResponseInterceptor responseInterceptor = new GcResponseInterceptor();
    builder.c.add(responseInterceptor);
    GcHeaderInterceptor headerInterceptor = new GcHeaderInterceptor();
    builder.c.add(headerInterceptor);
    nh.a_2 loggingInterceptor = new nh.a_2();
    loggingInterceptor.c = nh.a_2.a_3.NONE;
    builder.c.add(loggingInterceptor);
    return new bh.v_2(builder);
  }
}
