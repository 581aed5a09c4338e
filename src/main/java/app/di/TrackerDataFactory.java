/*
 * Creates the EventService that AppComponent exposes as eventRecorderProvider and TrackerFactory
 * stores as the tracker's eventSink. It resolves both the context and configHandlerProvider, so it
 * throws NotInitializedException until the application context and the configuration are both set.
 */
package app.di;

import android.content.Context;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.core.ServiceLocator;
import app.events.EventService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class TrackerDataFactory implements Provider {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public final Provider<ServiceLocator> configHandlerProvider;

  public TrackerDataFactory(AppModule component, Provider<Context> contextProvider,
      Provider<ServiceLocator> configHandlerProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // resolved even though the service does not use it
    configHandlerProvider.get();
    return new EventService(context);
  }
}
