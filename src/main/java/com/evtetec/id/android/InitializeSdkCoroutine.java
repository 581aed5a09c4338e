/*
 * Coroutine that initializes the SDK while holding a lock on OneID.constants, so concurrent
 * initializations run one at a time. It records the application context, registers the companion
 * with the service locator, builds a new component and OneID instance, then wires logging,
 * tracking, the state machine and the session listener. A non-empty external token is applied
 * directly; otherwise stored session data is migrated. It then loads config, settles the UI
 * version and launches background coroutines for the web view, a guest refresh and config
 * retrieval, which may still be running when invokeSuspend returns.
 */
package com.evtetec.id.android;

import android.content.Context;

import com.evtetec.id.android.lightbox.LightboxWebView;
import com.evtetec.id.android.tracker.TrackerEventKey;

import app.core.MigrationHandler;
import r4.SdkState;
import app.core.ServiceLocator;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ComponentHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.myid.OneIdLibrary;
import app.logging.Logger;
import app.storage.OneIdStorage;
import app.events.Tracker;
import app.events.TrackerEventType;

@DebugMetadata(c = "com.evtetec.id.android.OneID$Companion$initialize$3", f = "OneID.kt", l = {}, m = "invokeSuspend")
public final class InitializeSdkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OneIdCompanion companion;
    public final OneIdLibrary config;
    public final Context context;
    public final String externalToken;

    public InitializeSdkCoroutine(OneIdCompanion companion,
                                  OneIdLibrary config,
                                  Context context,
                                  String externalToken,
                                  Continuation continuation) {
        super(2, continuation);
        this.companion = companion;
        this.config = config;
        this.context = context;
        this.externalToken = externalToken;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        OneIdLibrary config = this.config;
        Context context = this.context;
        return (Continuation) new InitializeSdkCoroutine(companion, config, context, externalToken, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((InitializeSdkCoroutine) (Continuation) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable, including the checked exception getApplicationInfo may throw, is rethrown
        // unchanged through rethrow, so the method needs no throws clause.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);

            synchronized (OneID.constants) {
                // Storing the application context keeps the static field from referencing the
                // caller's context, which may be an Activity.
                OneID.applicationContext = this.context.getApplicationContext();
                ((ServiceLocator) OneID.serviceLocator.getValue()).register(this.companion);
                AppComponent previousComponent = ComponentHolder.component;
                AppModule module = new AppModule();
                // Every initialization replaces the global component, so a second call builds a
                // new component and OneID instance rather than reusing earlier ones.
                ComponentHolder.component = new AppComponent(module);
                OneID oneId = new OneID(ComponentHolder.getComponent());
                OneID.instance = oneId;
                // The init event key is created first because the state machine, the session
                // tracking checks and the child config event below all use it; 25 is the Kotlin
                // default-argument mask, binary 11001, marking the three null arguments as
                // defaults.
                TrackerEventKey initEventKey = Tracker.Companion.createEventKey$default(oneId.getTracker(), null, TrackerEventType.EVENT_INITIALIZED, oneId.getSwidProvider().get(), null, null, 25);
                Logger logger = oneId.getLogger();
                // The logger level is copied from the companion once here; it is read again only
                // when the web view coroutine runs.
                logger.setLevel((OneID.LogLevel) this.companion.logLevel.getValue(this.companion, OneIdCompanion.delegatedProperties[0]));
                // The web view is built in a separate coroutine on OneID.scope, so it may not be
                // set yet when the owner check further down runs.
                BuildersKt.launch(OneID.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializeWebViewCoroutine(this.companion, oneId, null));
                Tracker.Companion.recordEvent$default(oneId.getTracker(), null, TrackerEventType.API_SET_DELEGATE, oneId.getSwidProvider().get(), null, null, null, false, 499);
                oneId.oneIdLibrary = this.config;
                oneId.getStateMachine();
                // State becomes Initializing and is tied to the init event key before any token,
                // migration or refresh step below runs.
                oneId.getStateMachine().setState(SdkState.Initializing);
                oneId.getStateMachine().setEventKey(initEventKey);
                oneId.getSessionManager().registerListener(oneId.sessionListener);
                MigrationHandler migrationHandler;
                // A non-null, non-empty external token takes priority: it is applied instead of
                // clearing tracking and migrating, so migration never runs on that path.
                if (this.externalToken != null && this.externalToken.length() != 0) {
                    OneID.applyExternalToken(oneId, this.externalToken);
                } else {
                    oneId.getSessionManager().clearTracker(initEventKey);
                    migrationHandler = oneId.migrationHandler;
                    if (migrationHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("migrationHandler");
                        throw null;
                    }
                    // When stored data needs migrating, the session is reset first; migrate runs
                    // afterwards whether or not a reset happened.
                    if (migrationHandler.needsMigration()) {
                        oneId.getSessionManager().reset();
                    }

                    migrationHandler = oneId.migrationHandler;
                    if (migrationHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("migrationHandler");
                        throw null;
                    }
                    migrationHandler.migrate();
                }

                // Config is loaded before the UI version is resolved, so the overrides below are
                // applied after it.
                oneId.getConfigManager().load();

                OneIdStorage storage = oneId.oneIdStorage;
                if (storage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneIdStorage");
                    throw null;
                }
                // UI version precedence: a value stored under uiVersion wins, then a version
                // already in the config manager, then the forceUIVersion manifest metadata; for
                // example, with no stored or config value and a manifest entry present, the
                // manifest value is used.
                String forcedUIVersion = storage.getString("uiVersion", null);
                if (null != forcedUIVersion) {
                    oneId.getConfigManager().setUiVersion(forcedUIVersion);
                }

                if (null == oneId.getConfigManager().getUiVersion()) {
                    // GET_META_DATA is needed for metaData to be filled in; a missing metaData
                    // bundle yields null rather than an exception.
                    android.content.pm.ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
                    oneId.getConfigManager().setUiVersion(appInfo.metaData == null ? null : appInfo.metaData.getString("forceUIVersion"));
                }
                // Any resolved UI version is reported at error level, whether it came from
                // storage, config or the manifest.
                if (null != oneId.getConfigManager().getUiVersion()) {
                    oneId.getLogger().error("c", "UI version has been overridden. \nPlease remove forceUIVersion metadata before shipping your app. \nforceUIVersion metadata can be found in app manifest xml.",  null);
                }
                oneId.getTracker().setUiVersion(oneId.getConfigManager().getUiVersion());

                LightboxWebView lightboxWebView = oneId.lightboxWebView;
                // Covers the case where the web view coroutine finished first; otherwise that
                // coroutine sets the owner itself.
                if (lightboxWebView != null) {
                    lightboxWebView.setOwner(oneId.owner);
                }
                oneId.getLogger().info("c","OneID SDK version: 4.12.3 241631507",  null);

                // guest refresh runs asynchronously when a refresh token is stored
                Ref.BooleanRef refresh = new Ref.BooleanRef();
                Guest guest = oneId.getGuestStore().get();
                Token token = guest != null ? guest.getToken$OneID_release() : null;
                boolean needsRefresh = token != null && token.getRefreshToken() != null;
                // A refresh starts only when a stored guest has a token carrying a refresh token
                // and the session manager still tracks the init event key.
                if (true == needsRefresh && oneId.getSessionManager().isTracked(initEventKey)) {
                    oneId.getStateMachine().beginRefresh();
                    // guest cannot be null here, because needsRefresh requires a token taken from
                    // it.
                    Profile profile = guest.getProfile();
                    String email = profile == null ? null : profile.getEmail();
                    OneIDSessionManager.SessionHelper.applyDefaults(oneId.getSessionManager(), null, 3);
                    // The flag is set before the refresh coroutine launches and is shared with it
                    // through the BooleanRef, so the config branch below sees that a refresh was
                    // started.
                    refresh.element = true;
                    BuildersKt.launch(OneID.refreshScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefreshCoroutine(oneId, initEventKey, this.context, email, this.config, refresh, null));
                }

                // A mutable box shared with the config coroutines launched below; it starts as
                // true.
                Ref.BooleanRef getConfigResult = new Ref.BooleanRef();
                getConfigResult.element = true;
                Profile guestProfile = guest == null ? null : guest.getProfile();
                String ageBand = guestProfile == null ? null : guestProfile.getAgeBand();
                String uiVersion = oneId.getConfigManager().getUiVersion();
                // A cached config for the guest's age band and UI version is applied at once and
                // then refreshed in the background; both keys are null when there is no guest or
                // profile.
                String cachedConfigStr = oneId.getConfigManager().getCachedConfig(ageBand, uiVersion);
                if (null != cachedConfigStr) {
                    TrackerEventKey configEventKey = Tracker.Companion.createChildEventKey$default(oneId.getTracker(), initEventKey.getId(), TrackerEventType.LOG_GET_CONFIG_CACHED, oneId.getSwidProvider().get(), null, null, 24);
                    oneId.getConfigManager().cacheConfig(cachedConfigStr, ageBand);
                    BuildersKt.launch(OneID.refreshScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigCoroutine(oneId, configEventKey, initEventKey, getConfigResult, null));
                } else {
                    // With no cached config, RefreshResultCoroutine handles retrieval in the
                    // background when no refresh was started; when one was started, fetchConfig is
                    // called here directly.
                    if (!refresh.element) {
                        BuildersKt.launch(OneID.refreshScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshResultCoroutine(null,
                                getConfigResult, oneId, initEventKey));
                    } else {
                        oneId.fetchConfig(getConfigResult.element);
                    }
                }

                // Logged while background work may still be running, so the reported login state
                // can predate the outcome of any refresh.
                oneId.getLogger().info("c", "OneID initialization COMPLETE, config/bundle retrieval may still be in progress, Guest login status is: " +
                                (oneId.getSessionManager().isActive() ? "LOGGED-IN" : "NOT logged-in."),
                        null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (getApplicationInfo) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets the compiler treat the throw as unchecked; the declared return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
