/*
 * One-argument Kotlin function that takes an Android Context and enqueues the held periodic work
 * request with WorkManager as named unique work, returning Unit.
 */
package com.evtetec.id.android;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkerScheduler extends Lambda implements Function1 {

    public final PeriodicWorkRequest request;

    public WorkerScheduler(PeriodicWorkRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        // Throws at once if the context is null, before WorkManager is touched.
        Intrinsics.checkNotNullParameter(context, "it");
        WorkManagerImpl locator = WorkManagerImpl.getInstance(context);
        // REPLACE cancels any work already enqueued under the same unique name, so repeated calls
        // leave only this request scheduled.
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        new WorkContinuationImpl(locator, "com.oneid.scalpPeriodicWorker", policy, Collections.singletonList(request)).enqueue();
        return Unit.INSTANCE;
    }
}
