/*
 * Function reference to the IPLocationService constructor that takes a configuration holder. The
 * shared INSTANCE is what IPLocationServiceProvider calls once it has resolved the holder.
 */
package com.allevan.core.services.iplocation;

import iplocation.IPLocationConfigurationHolder;
import iplocation.IPLocationService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IPLocationServiceConstructor extends FunctionReferenceImpl implements Function1 {
	public static final IPLocationServiceConstructor INSTANCE = new IPLocationServiceConstructor(1, IPLocationService.class, "<init>",
			"<init>(Lcom/allevan/core/services/iplocation/IPLocationConfigurationHolder;)V", 0);

	@Override
	public final Object invoke(Object obj) {
		IPLocationConfigurationHolder iPLocationConfigurationHolder = (IPLocationConfigurationHolder) obj;
		// The cast comes first, so an argument of the wrong type fails with ClassCastException. A
		// null holder gets through the cast and is rejected by this check, naming p0, before any
		// service is built.
		Intrinsics.checkNotNullParameter(iPLocationConfigurationHolder, "p0");
		return new IPLocationService(iPLocationConfigurationHolder);
	}

	public IPLocationServiceConstructor(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
