/*
 * Registers the IP-location bindings with a dependency-injection registrar and makes sure the
 * location provider is built when the container starts. register binds the configuration holder
 * and the provider as singletons, binds the service per lookup under the "recipe" qualifier, and
 * binds a Condition under the restricted-area key. The service's factory later resolves the holder
 * from this same container. initialize must run after register, because it asks the container for
 * the IPLocationProvider binding that register created.
 */
package com.allevan.core.services.iplocation;

import com.allevan.core.conditions.ConditionInfo;

import condition.Condition;
import conditions.ConditionProvider;

import binding.BindingArgs;
import dibinding.BindingRegistrar;

import dimodule.ServiceModule;

import di.DIContainer;

import discope.BindingScope;

import iplocation.ConditionBuilder;
import iplocation.IPLocationConfigurationHolder;
import iplocation.IPLocationProvider;
import iplocation.IPLocationProviderFactory;
import iplocation.IPLocationService;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import resolution.BindingResolver;

public final class IPLocationModule implements ServiceModule {
	@Override
	public final void register(BindingRegistrar registrar) {
		Intrinsics.checkNotNullParameter(registrar, "registrar");
		int configurationHolderFactory = ConfigurationHolderFactory.INSTANCE;
		int configurationHolderFactory2 = ConfigurationHolderFactory.INSTANCE;
		ConfigurationHolderProvider configurationHolderProvider = new ConfigurationHolderProvider();
		Unit unit = Unit.INSTANCE;
		KClass configurationHolderClass = Reflection.getOrCreateKotlinClass(IPLocationConfigurationHolder.class);
		BindingScope singleton = BindingScope.SINGLETON;
		// Singleton scope with the Unit qualifier means every later lookup of the holder,
		// including the one inside IPLocationServiceProvider, gets the same shared instance.
		registrar.register(configurationHolderClass, singleton, unit, configurationHolderProvider);
		IPLocationServiceConstructor iPLocationServiceConstructor = IPLocationServiceConstructor.INSTANCE;
		IPLocationServiceConstructor iPLocationServiceConstructor2 = IPLocationServiceConstructor.INSTANCE;
		IPLocationServiceProvider iPLocationServiceProvider = new IPLocationServiceProvider();
		KClass serviceClass = Reflection.getOrCreateKotlinClass(IPLocationService.class);
		BindingScope provider = BindingScope.PROVIDER;
		// PROVIDER scope runs IPLocationServiceProvider on each lookup, so each resolution builds
		// a new service around the shared holder. Callers must ask with the "recipe" qualifier,
		// not Unit.
		registrar.register(serviceClass, provider, "recipe", iPLocationServiceProvider);
		IPLocationProviderFactory iPLocationProviderFactory = new IPLocationProviderFactory(0);
		registrar.register(Reflection.getOrCreateKotlinClass(IPLocationProvider.class), singleton, unit, iPLocationProviderFactory);
		IPLocationRestrictedAreaCondition.Companion.getClass();
		ConditionInfo.Key key = IPLocationRestrictedAreaCondition.KEY;
		ConditionBuilder conditionBuilder = new ConditionBuilder(0);
		ConditionProvider conditionProvider = new ConditionProvider(conditionBuilder);
		// The condition is keyed by IPLocationRestrictedAreaCondition.KEY so it can be told apart
		// from other Condition bindings, and like the service it is built anew on each lookup.
		registrar.register(Reflection.getOrCreateKotlinClass(Condition.class), provider, key, conditionProvider);
	}

	@Override
	public final void initialize(DIContainer resolver) {
		Intrinsics.checkNotNullParameter(resolver, "resolver");
		Object[] args = new Object[0];
		Unit unit = Unit.INSTANCE;
		// Resolve the provider once so it is created at startup.
		BindingResolver.unwrap(resolver.get(Reflection.getOrCreateKotlinClass(IPLocationProvider.class), unit, new BindingArgs(Arrays.copyOf(args, 0))));
	}
}
