/*
 * Factory lambda for the configuration-holder binding. It checks that the container and the
 * binding arguments are non-null, then returns a new holder without otherwise using them. The
 * singleton scope set in IPLocationModule is what keeps one shared holder.
 */
package com.allevan.core.services.iplocation;

import binding.BindingArgs;

import di.DIContainer;

import iplocation.IPLocationConfigurationHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationHolderProvider implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		DIContainer diContainer = (DIContainer) obj;
		BindingArgs bindingArgs = (BindingArgs) obj2;
		Intrinsics.checkNotNullParameter(diContainer, "<this>");
		Intrinsics.checkNotNullParameter(bindingArgs, "it");
		int configurationHolderFactory = ConfigurationHolderFactory.INSTANCE;
		return new IPLocationConfigurationHolder();
	}
}
