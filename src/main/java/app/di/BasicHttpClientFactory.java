/*
 * Builds the minimal HTTP client that AppComponent hands only to AuthServiceFactory. It uses the
 * same 5 and 30 second durations as the other clients but adds just the response interceptor and
 * nh.a_2 at NONE, with no header, context or event interceptors. It still resolves the application
 * context, so it throws until one is set.
 */
package app.di;

import android.content.Context;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.gccall.GcResponseInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class BasicHttpClientFactory implements Provider {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public BasicHttpClientFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // resolved even though the client does not use it
    contextProvider.get();
    bh.v_2.a_2 builder = new bh.v_2.a_2();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.x = ch.c_2.b(5L, unit);
    builder.y = ch.c_2.b(30L, unit);
    GcResponseInterceptor responseInterceptor = new GcResponseInterceptor();
    builder.c.add(responseInterceptor);
    nh.a_2 loggingInterceptor = new nh.a_2();
    loggingInterceptor.c = nh.a_2.a_3.NONE;
    builder.c.add(loggingInterceptor);
    return new bh.v_2(builder);
  }
}
