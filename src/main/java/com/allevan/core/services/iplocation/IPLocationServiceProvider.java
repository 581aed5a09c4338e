/*
 * Factory lambda for the IPLocationService binding. It resolves the configuration holder from the
 * same container, with the default Unit qualifier and an empty argument list, and passes the
 * holder to IPLocationServiceConstructor. Because the holder is bound as a singleton, every
 * service built here shares one holder, and the holder binding must be registered before any
 * service lookup.
 */
package com.allevan.core.services.iplocation;

import binding.BindingArgs;

import di.DIContainer;

import iplocation.IPLocationConfigurationHolder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import resolution.BindingResolver;

public final class IPLocationServiceProvider implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		DIContainer diContainer = (DIContainer) obj;
		BindingArgs bindingArgs = (BindingArgs) obj2;
		Intrinsics.checkNotNullParameter(diContainer, "<this>");
		Intrinsics.checkNotNullParameter(bindingArgs, "it");
		IPLocationServiceConstructor iPLocationServiceConstructor = IPLocationServiceConstructor.INSTANCE;
		Object[] args = new Object[0];
		Unit unit = Unit.INSTANCE;
		return iPLocationServiceConstructor.invoke(BindingResolver.unwrap(diContainer.get(Reflection.getOrCreateKotlinClass(IPLocationConfigurationHolder.class), unit, new BindingArgs(Arrays.copyOf(args, 0)))));
	}
}
