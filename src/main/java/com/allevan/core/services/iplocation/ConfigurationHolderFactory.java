/*
 * Function reference to the no-argument IPLocationConfigurationHolder constructor. invoke builds a
 * fresh holder on every call and keeps no state, so any sharing comes only from the binding's
 * singleton scope.
 */
package com.allevan.core.services.iplocation;

import iplocation.IPLocationConfigurationHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfigurationHolderFactory extends FunctionReferenceImpl implements Function0 {
	public static final int INSTANCE;

	static {
		INSTANCE = 0;
		new ConfigurationHolderFactory(0, IPLocationConfigurationHolder.class, "<init>", "<init>()V", 0);
	}

	@Override
	public final Object invoke() {
		return new IPLocationConfigurationHolder();
	}

	public ConfigurationHolderFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
