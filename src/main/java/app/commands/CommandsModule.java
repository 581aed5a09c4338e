/*
 * Binds CommandRegistry and CommandHandler as providers under the Unit tag, built by
 * CoreBindingFactory and InterfaceBindingFactory with kind 0, which return a new
 * DefaultCommandRegistry and DefaultCommandHandler.
 */
package app.commands;

import Je.Unit;

import Xe.Intrinsics;
import Xe.Reflection;

import app.di.binding.ModuleRegistrar;
import di.DIContainer;
import app.di.definition.BindingType;
import app.di.module.Module;

import com.allevan.interfacekit.commands.CommandRegistry;

/**
 * Registers the providers for the CommandRegistry and the CommandHandler.
 */
public final class CommandsModule implements Module {
  @Override
  public final void register(final ModuleRegistrar registrar) {
    Intrinsics.checkNotNullParameter(registrar, "registrar");
    registrar.bind(Reflection.factory.getOrCreateKotlinClass(CommandRegistry.class), BindingType.PROVIDER, Unit.INSTANCE, new CoreBindingFactory(0));
    registrar.bind(Reflection.factory.getOrCreateKotlinClass(CommandHandler.class), BindingType.PROVIDER, Unit.INSTANCE, new InterfaceBindingFactory(0));
  }

  @Override
  public final void initialize(DIContainer container) {
    // No setup of its own: initialization is left to the Module default.
    Module.DefaultImpls.initialize(container);
  }
}
