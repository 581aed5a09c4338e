/*
 * Builds the single TrackerData used for event tracking. It fills the tracker's collaborators from
 * the shared ComponentHolder component rather than from injected fields, attaches a
 * SharedPreferences file, runs the migration handler once, and stamps a fresh session id plus a
 * persisted install id. On a run with no stored install id it records an install event, and
 * whenever the migration result carries details it records a migration event.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import app.events.Tracker;
import app.events.TrackerData;
import app.events.TrackerEventType;
import app.core.Descriptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class TrackerFactory implements Provider {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public TrackerFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Resolved first: ContextFactory throws NotInitializedException here while no application
    // context is set, so nothing below runs.
    Context context = contextProvider.get();
    TrackerData tracker = new TrackerData();
    tracker.events = new ConcurrentHashMap<>();
    AppComponent appComponent = ComponentHolder.getComponent();
    tracker.logger = appComponent.loggerProvider.get();
    tracker.swid = appComponent.swidStoreProvider.get();
    tracker.eventSink = appComponent.eventRecorderProvider.get();
    tracker.migrationHandler = appComponent.migrationHandlerProvider.get();
    tracker.configHandler = appComponent.configHandlerProvider.get();
    tracker.dataStore = appComponent.dataStoreProvider.get();
    tracker.legacyStore = appComponent.legacyStoreProvider.get();
    tracker.sessionApi = appComponent.sessionManagerProvider.get();
    SharedPreferences sharedPreferences = context.getSharedPreferences("OneIDTracker", 0);
    tracker.sharedPreferences = sharedPreferences;
    // migrate() runs before any event is tracked, and its Descriptor is kept so the migration
    // event can be sent after the install check.
    Descriptor migration = tracker.migrationHandler.migrate();
    // A new session id is made on every construction; because DoubleCheck caches the tracker, it
    // stays fixed for the life of the shared component.
    tracker.sessionId = UUID.randomUUID().toString();
    String installId = sharedPreferences.getString("install_id_key", null);
    // A stored id means the app has run before, so it is reused and the install id survives
    // restarts.
    if (installId != null) {
      tracker.mobileInstallId = installId;
    } else {
      // first launch: create and persist a new install id, then report the install
      tracker.mobileInstallId = UUID.randomUUID().toString();
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putString("install_id_key", tracker.mobileInstallId);
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // later reads in this process already see the id.
      editor.apply();
      Tracker.DefaultImpls.trackEvent(tracker, null, TrackerEventType.LOG_INSTALL, tracker.swid.get(),
          null, null, null, false, 499);
    }
    String details = migration.details;
    // Only a Descriptor with non-null details produces a migration event, which carries its
    // source, destination and succeeded flag.
    if (details != null) {
      Tracker.DefaultImpls.trackEvent(tracker, null, TrackerEventType.LOG_MIGRATE, tracker.swid.get(),
          migration.source, migration.destination, details, migration.succeeded, 131);
    }
    return tracker;
  }
}
