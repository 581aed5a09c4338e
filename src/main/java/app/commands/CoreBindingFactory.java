/*
 * Builds the object for one binding, picked by the kind fixed at construction: a command registry,
 * the core automation service, the settings repository, a location counter, an app-version
 * condition, the schedule view model or a core component. Each case pulls its dependencies from
 * the DIContainer passed as the first argument, by type and tag, and reads extra values from the
 * BindingArgs. The settings case also sets up a keystore master key and two Tink keysets for
 * encrypted preferences. Any Throwable leaves invoke unchanged.
 */
package app.commands;

import Je.Unit;

import We.Function2;

import Xe.Intrinsics;
import Xe.Reflection;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.automation.CoreAutomationService;
import app.config.ConfigSource;
import content.ContentRepository;
import app.core.CoreComponent;
import app.counters.LocationCounter;
import binding.BindingArgs;
import di.DIContainer;
import di.LazyInstance;
import settings.PreferenceStore;
import schedule.ScheduleRepository;
import app.scheduler.AutomationScheduler;
import serialization.JsonSerializer;
import app.session.SessionStore;
import app.settings.EncryptedPreferences;
import app.settings.NoOpSettingsRepository;
import app.settings.SettingsRepository;
import store.KeyedStore;
import app.util.Results;
import app.viewmodel.ScheduleViewModel;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.allevan.core.conditions.AppVersionCondition;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.localstorage.LocalStorage;
import com.allevan.interfacekit.commands.DefaultCommandRegistry;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.KeyGenerator;

import kotlinx.serialization.json.JsonElement;

import q3.EncryptedSharedPreferences;

/**
 * Creates the instances for the bindings registered by the modules; the kind selects which one.
 */
public final class CoreBindingFactory implements Function2 {
  /**
   * Fixed at construction; the switch in invoke maps 0 to 5 to a binding and every other value to
   * the default CoreComponent.
   */
  public final int kind;

  public CoreBindingFactory(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    // The whole body sits in the try so checked exceptions from KeyStore, KeyGenerator and Tink
    // can leave invoke, which declares none.
    try {
      final DIContainer container = (DIContainer)obj;
      final BindingArgs args = (BindingArgs)obj2;
      switch (this.kind) {
        case 0:
          Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
          Intrinsics.checkNotNullParameter(args, "it");
          // A fresh registry is returned on each call; no instance is cached here.
          return new DefaultCommandRegistry();
        case 1: {
          Intrinsics.checkNotNullParameter(container, "$this$bindAutomation");
          Intrinsics.checkNotNullParameter(args, "it");
          // Both stores share the KeyedStore type, so only the tag string tells the container
          // which binding to return.
          final KeyedStore activities = (KeyedStore)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(KeyedStore.class), "MyActivities", new BindingArgs(new Object[0])));
          final KeyedStore schedule = (KeyedStore)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(KeyedStore.class), "MySchedule", new BindingArgs(new Object[0])));
          final AutomationScheduler scheduler = (AutomationScheduler)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(AutomationScheduler.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
          // A new scope is built for each service created here rather than shared between them.
          final xg.f_2 scope = sg.E_2.a(sg.T_2.b);
          final ContentRepository contentRepository = (ContentRepository)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(ContentRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
          return new CoreAutomationService(activities, schedule, scheduler, scope, contentRepository);
        }
        case 2: {
          Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
          Intrinsics.checkNotNullParameter(args, "it");
          // The Context is read from the raw value without unwrapping, so a null value skips all
          // key setup and yields the NoOpSettingsRepository below.
          final Context context = (Context)container.get(Reflection.factory.getOrCreateKotlinClass(Context.class), Unit.INSTANCE, new BindingArgs(new Object[0])).value;
          final Object settings;
          if (context != null) {
            LocalStorage.Companion.getClass();
            context.getApplicationContext();
            // Gets or creates the AES-256 GCM master key in the Android keystore
            final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
              throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            final int masterKeySize = q3.b_2.a;
            // These checks hold the spec to the rules for a master key; with the values set just
            // above they all pass, so they fail only if the builder call changes.
            if (spec.getKeySize() != 256) {
              throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
              throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
            }
            // Purposes 3 is the bitwise OR of encrypt (1) and decrypt (2), as the message states.
            if (spec.getPurposes() != 3) {
              throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
              throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
            }
            // User authentication is not enabled on this spec, so this check does not fail here.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
              throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            final String keystoreAlias = spec.getKeystoreAlias();
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, with a null parameter, before containsAlias can
            // be queried.
            keyStore.load(null);
            // The key is generated only when the alias is absent, so later runs reuse the same key
            // and the keysets wrapped by it stay readable.
            if (!keyStore.containsAlias(keystoreAlias)) {
              try {
                final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(spec);
                keyGenerator.generateKey();
              } catch (ProviderException e) {
                throw new GeneralSecurityException(e.getMessage(), e);
              }
            }
            final String masterKeyAlias = spec.getKeystoreAlias();
            // Preference names use deterministic AES-SIV so the same name always encrypts to the
            // same stored key and can be looked up; values use randomized AES-GCM.
            final EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            final EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Tink's primitives must be registered before the keysets below are built or turned
            // into primitives.
            TinkConfig.register();
            final Context applicationContext = context.getApplicationContext();
            // Each keyset is stored in the localStorage preferences under its own entry and
            // wrapped by the keystore key; build() reads it if present and creates it otherwise.
            final KeysetHandle keyKeysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(keyScheme.x)
                .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "localStorage")
                .withMasterKeyUri("android-keystore://" + masterKeyAlias).build().getKeysetHandle();
            final KeysetHandle valueKeysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(valueScheme.x)
                .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "localStorage")
                .withMasterKeyUri("android-keystore://" + masterKeyAlias).build().getKeysetHandle();
            // Names go through the deterministic primitive and values through the randomized one;
            // the constructor below receives the Aead before the DeterministicAead.
            final DeterministicAead keyAead = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            final Aead valueAead = valueKeysetHandle.getPrimitive(Aead.class);
            // Mode 0 is MODE_PRIVATE; the same file holds both keyset entries and the encrypted
            // data.
            final SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("localStorage", 0);
            final EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(sharedPreferences, valueAead, keyAead);
            final EncryptedPreferences preferences = new EncryptedPreferences(encryptedSharedPreferences);
            // RunConfiguration is unwrapped here, but only its content section is passed on, at
            // the constructor call below.
            final RunConfiguration configuration = (RunConfiguration)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(RunConfiguration.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
            // PreferenceStore and SessionStore are handed over as LazyInstance wrappers over the
            // container, unlike the other dependencies, which are resolved right here.
            final LazyInstance<PreferenceStore> preferenceStore = new LazyInstance<>(Reflection.factory.getOrCreateKotlinClass(PreferenceStore.class), container, Unit.INSTANCE);
            final LazyInstance<SessionStore> sessionStore = new LazyInstance<>(Reflection.factory.getOrCreateKotlinClass(SessionStore.class), container, Unit.INSTANCE);
            final ConfigSource configSource = (ConfigSource)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(ConfigSource.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
            // The serializer is fetched with the localStorage tag, the same name as the
            // preferences file.
            final JsonSerializer serializer = (JsonSerializer)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(JsonSerializer.class), "localStorage", new BindingArgs(new Object[0])));
            final RunConfiguration.Content content = configuration.content;
            settings = new SettingsRepository(preferences, context, content, preferenceStore, sessionStore, configSource, serializer);
          } else {
            settings = new NoOpSettingsRepository();
          }
          return settings;
        }
        case 3: {
          Intrinsics.checkNotNullParameter(container, "$this$bindCounter");
          Intrinsics.checkNotNullParameter(args, "it");
          // The counter's Json is the first binding argument; with no arguments or a
          // non-JsonElement first value this throws, and the catch below rethrows it as is.
          final JsonElement element = (JsonElement)args.values[0];
          final KeyedStore locations = (KeyedStore)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(KeyedStore.class), "MyLocations", new BindingArgs(new Object[0])));
          final ContentRepository contentRepository = (ContentRepository)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(ContentRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
          return new LocationCounter(element, locations, contentRepository);
        }
        case 4:
          Intrinsics.checkNotNullParameter(container, "$this$bindCondition");
          Intrinsics.checkNotNullParameter(args, "it");
          return new AppVersionCondition();
        case 5: {
          Intrinsics.checkNotNullParameter(container, "$this$bindViewModel");
          Intrinsics.checkNotNullParameter(args, "it");
          final ScheduleRepository repository = (ScheduleRepository)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(ScheduleRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
          // Every view model built here gets its own new single-thread executor, so its tasks run
          // one at a time, apart from other view models.
          final ExecutorService service = Executors.newSingleThreadExecutor();
          Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
          final sg.e0_2 dispatcher = new sg.e0_2(service);
          return new ScheduleViewModel(repository, dispatcher);
        }
        // Reached for any kind not matched above, including negative values.
        default:
          Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
          Intrinsics.checkNotNullParameter(args, "it");
          return new CoreComponent();
      }
    } catch (Throwable thrown) {
      // Rethrowing through sneakyThrow keeps the original exception type and message; nothing is
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the Throwable propagates unchanged; the RuntimeException return
    // type only lets the caller write throw.
    throw (T) thrown;
  }
}
