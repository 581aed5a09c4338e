/*
 * Holds one memoized provider for each service in the dependency graph and wires them together in
 * the constructor. Each factory is wrapped in DoubleCheck.provider, so its get() runs once and
 * later calls return the cached object; nothing is built until a provider is first asked. Some
 * factories receive the providers they need as arguments, while others (TrackerFactory,
 * LoggingClientFactory, StorageFactory) read fields of the static ComponentHolder component when
 * get() runs. Each field's type, not its name, tells what it provides, and the factory assigned in
 * the constructor shows how it is built.
 */
package app.di;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.events.EventSink;
import app.events.Tracker;
import app.gccall.GcAuthService;
import app.gccall.GcService;
import app.gccall.GuestService;
import com.evtetec.id.android.ConfigManager;
import com.evtetec.id.android.OneIDSessionManager;
import com.evtetec.id.android.SessionApi;
import com.evtetec.id.android.bundler.LightboxBundler;
import lightbox.handlers.WebViewFactory;
import app.core.AccountRegistry;
import app.core.DataStore;
import app.core.DescriptorOwner;
import app.core.Environment;
import app.core.InitStateHolder;
import app.core.LegacyStore;
import app.core.LifecycleState;
import app.core.MigrationHandler;
import app.core.ServiceLocator;
import app.core.StateMachine;
import app.storage.EncryptedStorage;
import app.storage.OneIdStorage;
import app.logging.Logger;

public final class AppComponent {
  public final AppModule component;

  public final Provider<Context> appContextProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SessionApi> sessionManagerProvider;

  public final Provider<ServiceLocator> configHandlerProvider;

  public final Provider<DescriptorOwner> swidStoreProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<MigrationHandler> migrationHandlerProvider;

  public final Provider<Tracker> trackerProvider;

  public final Provider<OneIDSessionManager> clientConfigProvider;

  public final Provider<ConfigManager> userStoreProvider;

  public final Provider<WebViewFactory> requestSignerProvider;

  public final Provider<LightboxBundler> bundlerProvider;

  public final Provider<GuestService> apiServiceProvider;

  public final Provider<EncryptedStorage> encryptedStorageProvider;

  public final Provider<OneIdStorage> exposedStorageProvider;

  public final Provider<InitStateHolder> gatewayProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<LifecycleState> lifecycleStateProvider;

  public final Provider<StateMachine> stateMachineProvider;

  public final Provider<EventSink> eventRecorderProvider;

  public final Provider<LegacyStore> legacyStoreProvider;

  public final Provider<GcAuthService> authServiceProvider;

  public final Provider<AccountRegistry> accountRegistryProvider;

  public final Provider<GcService> guestServiceProvider;

  public AppComponent(AppModule component) {
    this.component = component;
    // Assigned first because most other factories take it. The wrapped ContextFactory throws until
    // an application context is set, and DoubleCheck keeps nothing after a throw, so a later call
    // tries again.
    this.appContextProvider =
        DoubleCheck.provider(
            new app.di.ContextFactory(component));
    this.loggerProvider =
        DoubleCheck.provider(
            new app.di.LoggerFactory(component));
    this.sessionManagerProvider =
        DoubleCheck.provider(
            new app.di.RequestFactory(component));
    // configHandlerProvider is shared by BaseUrlFactory, AuthConfig, GuestServiceFactory and
    // TrackerDataFactory, so once it resolves they all see the same ServiceLocator.
    this.configHandlerProvider =
        DoubleCheck.provider(
            new app.di.ConfigHandlerFactory(component));
    this.swidStoreProvider =
        DoubleCheck.provider(
            new app.di.ExternalClientFactory(component));
    this.dataStoreProvider =
        DoubleCheck.provider(
            new app.di.ConfigStoreFactory(component));
    this.migrationHandlerProvider =
        DoubleCheck.provider(
            new app.di.MigrationHandlerFactory(component));
    // TrackerFactory reads eventRecorderProvider and legacyStoreProvider, which are assigned
    // further down. This works only because it looks them up through ComponentHolder when get()
    // runs, after construction has finished.
    this.trackerProvider =
        DoubleCheck.provider(
            new app.di.TrackerFactory(component, appContextProvider));
    this.clientConfigProvider =
        DoubleCheck.provider(
            new app.di.SessionProviderFactory(component));
    this.userStoreProvider =
        DoubleCheck.provider(
            new app.di.AuthClientFactory(component));
    this.requestSignerProvider =
        DoubleCheck.provider(
            new app.di.RequestSignerFactory(component, appContextProvider));
    this.bundlerProvider =
        DoubleCheck.provider(
            new app.di.BundlerFactory(component));
    // The guest client gets its own DoubleCheck inside this call, so it is reachable only through
    // apiServiceProvider and is built on the first get(). BaseUrlFactory is not wrapped, but
    // because the outer provider is cached, the URL is computed only once.
    this.apiServiceProvider =
        DoubleCheck.provider(
            new app.di.GuestServiceFactory(
                component,
                DoubleCheck.provider(
                    new app.di.LoggingClientFactory(component, appContextProvider)),
                configHandlerProvider,
                new app.di.BaseUrlFactory(component, configHandlerProvider),
            loggerProvider));
    this.encryptedStorageProvider =
        DoubleCheck.provider(
            new app.di.StorageFactory(component, appContextProvider));
    this.exposedStorageProvider =
        DoubleCheck.provider(
            new app.di.ExposedStorageFactory(component, appContextProvider));
    this.gatewayProvider =
        DoubleCheck.provider(
            new app.di.InitStateFactory(component));
    this.environmentProvider =
        DoubleCheck.provider(
            new app.di.EnvironmentFactory(component));
    // lifecycleStateProvider is filled by IdentityFactory, which returns a LifecycleStateImpl.
    this.lifecycleStateProvider =
        DoubleCheck.provider(
            new app.di.IdentityFactory(component));
    this.stateMachineProvider =
        DoubleCheck.provider(
            new app.di.StateMachineFactory(component));
    // eventRecorderProvider is backed by TrackerDataFactory's EventService, which TrackerFactory
    // stores as the tracker's eventSink.
    this.eventRecorderProvider =
        DoubleCheck.provider(
            new app.di.TrackerDataFactory(
                component, appContextProvider, configHandlerProvider));
    this.legacyStoreProvider =
        DoubleCheck.provider(
            new app.di.ServiceLocatorFactory(component));
    // This follows the same pattern: a private cached client from BasicHttpClientFactory, plus an
    // unwrapped AuthConfig that reads configHandlerProvider.
    this.authServiceProvider =
        DoubleCheck.provider(
            new app.di.AuthServiceFactory(
                component,
                DoubleCheck.provider(
                    new app.di.BasicHttpClientFactory(component, appContextProvider)),
                new app.di.AuthConfig(component, configHandlerProvider)));
    this.accountRegistryProvider =
        DoubleCheck.provider(
            new app.di.SessionStateFactory(component));
    // Providers passed as constructor arguments must already be assigned, unlike the ones looked
    // up through ComponentHolder. That is why appContextProvider, configHandlerProvider and
    // exposedStorageProvider are set above every factory that takes them.
    this.guestServiceProvider =
        DoubleCheck.provider(
            new app.di.ApiServiceFactory(
                component,
                DoubleCheck.provider(
                    new app.di.HttpClientFactory(
                        component, appContextProvider, exposedStorageProvider))));
  }
}
