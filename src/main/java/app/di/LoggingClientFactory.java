/*
 * Builds the HTTP client used by GuestServiceFactory. It gets the same two durations as the other
 * clients, plus context, event, header, response and nh.a_2 interceptors added in that order. Only
 * this client carries the tracker, so it is the one whose traffic feeds event tracking.
 */
package app.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.gccall.GcContextInterceptor;
import app.gccall.GcEventInterceptor;
import app.gccall.GcHeaderInterceptor;
import app.gccall.GcResponseInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class LoggingClientFactory implements Provider {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public LoggingClientFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The context is passed into GcContextInterceptor, so this client cannot be built until an
    // application context is set.
    Context context = contextProvider.get();
    bh.v_2.a_2 builder = new bh.v_2.a_2();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.x = ch.c_2.b(5L, unit);
    builder.y = ch.c_2.b(30L, unit);
    GcContextInterceptor contextInterceptor = new GcContextInterceptor(context);
    builder.c.add(contextInterceptor);
    GcEventInterceptor eventInterceptor = new GcEventInterceptor();
    AppComponent appComponent = ComponentHolder.getComponent();
    // Resolving the tracker here runs TrackerFactory if it has not run yet, including its
    // migration and install checks.
    eventInterceptor.tracker = appComponent.trackerProvider.get();
    // DoubleCheck.lazy lets the interceptor resolve the session manager on its first get() instead
    // of while this client is built, and returns that same instance afterwards.
    eventInterceptor.sessionManager = DoubleCheck.lazy(appComponent.clientConfigProvider);
    builder.c.add(eventInterceptor);
    GcHeaderInterceptor headerInterceptor = new GcHeaderInterceptor();
    builder.c.add(headerInterceptor);
    GcResponseInterceptor responseInterceptor = new GcResponseInterceptor();
    builder.c.add(responseInterceptor);
    nh.a_2 loggingInterceptor = new nh.a_2();
    loggingInterceptor.c = nh.a_2.a_3.NONE;
    builder.c.add(loggingInterceptor);
    return new bh.v_2(builder);
  }
}
