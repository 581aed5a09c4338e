/*
 * Three-argument suspend lambda that turns each combined flow value into a restricted-area check
 * result. invoke copies the captured condition and data into a fresh instance, stores the
 * IPLocation in L$0 and runs invokeSuspend at once. invokeSuspend never suspends; it only returns
 * IPLocationRestrictedAreaCondition.check for that location and the captured data.
 */
package com.allevan.core.services.iplocation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition$checkWithFlow$2", f = "IPLocationRestrictedAreaCondition.kt", l = {}, m = "invokeSuspend")
public final class CheckWithFlowContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	// Holds the location for the single pending invokeSuspend call; invoke sets it before the body
	// runs.
	public IPLocation L$0;
	public final IPLocationRestrictedAreaCondition condition;
	public final IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData data;

	public CheckWithFlowContinuation(IPLocationRestrictedAreaCondition iPLocationRestrictedAreaCondition, IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData iPLocationRestrictedAreaConditionData, Continuation<? super CheckWithFlowContinuation> continuation) {
		super(3, (Continuation) continuation);
		this.condition = iPLocationRestrictedAreaCondition;
		this.data = iPLocationRestrictedAreaConditionData;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		((Boolean) obj).getClass();
		IPLocation iPLocation = (IPLocation) obj2;
		Continuation continuation = (Continuation) obj3;
		// A new instance per call means concurrent invocations never overwrite each other's L$0.
		CheckWithFlowContinuation checkWithFlowContinuation = new CheckWithFlowContinuation(this.condition, this.data, continuation);
		checkWithFlowContinuation.L$0 = iPLocation;
		return checkWithFlowContinuation.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		IPLocation iPLocation = this.L$0;
		IPLocationRestrictedAreaCondition.Companion companion = IPLocationRestrictedAreaCondition.Companion;
		this.condition.getClass();
		return IPLocationRestrictedAreaCondition.check(iPLocation, this.data);
	}
}
