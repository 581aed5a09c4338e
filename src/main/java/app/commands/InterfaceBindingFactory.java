/*
 * Builds interface-layer bindings picked by the kind fixed at construction: the command handler,
 * the interface automation service, the app config, the membership API client or, for any other
 * kind, an InterfaceComponent. Each case resolves its dependencies from the DIContainer passed in,
 * except the handler, whose registry comes from the app-wide container. Unlike CoreBindingFactory
 * there is no catch, so exceptions from lookups leave invoke as thrown.
 */
package app.commands;

import Je.Unit;

import We.Function2;

import Xe.Intrinsics;
import Xe.Reflection;

import app.automation.InterfaceAutomationService;
import app.components.InterfaceComponent;
import content.ContentRepository;
import binding.BindingArgs;
import di.DIContainer;
import app.membership.api.MembershipService;
import app.preferences.ConfigPreference;
import app.scheduler.AutomationScheduler;
import app.settings.AppConfig;
import app.settings.CommonUtils;
import app.settings.SettingsResolver;
import store.KeyedStore;
import app.util.Results;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.interfacekit.commands.CommandRegistry;
import com.allevan.interfacekit.commands.DefaultCommandHandler;

import rh.Retrofit;

public final class InterfaceBindingFactory implements Function2 {
  /**
   * Chooses the case in invoke; 0 to 3 have their own branch and any other value builds an
   * InterfaceComponent.
   */
  public final int kind;

  public InterfaceBindingFactory(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    final DIContainer container = (DIContainer)obj;
    final BindingArgs args = (BindingArgs)obj2;
    switch (this.kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(args, "it");
        // The registry is taken from the container returned by CommonUtils.getApp(), not the one
        // passed in, so the handler uses the app-wide CommandRegistry binding.
        final DIContainer appContainer = CommonUtils.getApp();
        final CommandRegistry registry = (CommandRegistry)Results.unwrap(appContainer.get(Reflection.factory.getOrCreateKotlinClass(CommandRegistry.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        // Each handler gets a new scope of its own.
        final xg.f_2 scope = sg.E_2.a(sg.T_2.b);
        return new DefaultCommandHandler(registry, scope);
      }
      case 1: {
        Intrinsics.checkNotNullParameter(container, "$this$bindAutomation");
        Intrinsics.checkNotNullParameter(args, "it");
        // Same wiring as the core automation case: the two KeyedStore bindings differ only by tag.
        final KeyedStore activities = (KeyedStore)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(KeyedStore.class), "MyActivities", new BindingArgs(new Object[0])));
        final KeyedStore schedule = (KeyedStore)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(KeyedStore.class), "MySchedule", new BindingArgs(new Object[0])));
        final AutomationScheduler scheduler = (AutomationScheduler)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(AutomationScheduler.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        final xg.f_2 scope = sg.E_2.a(sg.T_2.b);
        final ContentRepository contentRepository = (ContentRepository)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(ContentRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        return new InterfaceAutomationService(activities, schedule, scheduler, scope, contentRepository);
      }
      case 2: {
        Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(args, "it");
        String value = ((ConfigPreference)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(ConfigPreference.class), Unit.INSTANCE, new BindingArgs(new Object[0])))).getValue();
        // A null preference value falls back to the content url of RunConfiguration;
        // RunConfiguration is looked up only in that case.
        if (value == null) {
          value = ((RunConfiguration)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(RunConfiguration.class), Unit.INSTANCE, new BindingArgs(new Object[0])))).content.url;
        }
        final SettingsResolver resolver = (SettingsResolver)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(SettingsResolver.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        // The chosen url and the resolver go into AppConfig together.
        return new AppConfig(value, resolver);
      }
      case 3: {
        Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(args, "it");
        // Retrofit builds the MembershipService implementation from the interface; a new one is
        // created each time this binding is invoked.
        final Object service = ((Retrofit)Results.unwrap(container.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), Unit.INSTANCE, new BindingArgs(new Object[0])))).create(MembershipService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (MembershipService)service;
      }
      // Also reached for negative or unknown kinds.
      default:
        Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(args, "it");
        return new InterfaceComponent();
    }
  }
}
