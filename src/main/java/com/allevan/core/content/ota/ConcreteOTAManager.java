/*
 * The content updates over the air: asks the OTA source which content the content server offers,
 * and keeps the offer when it is newer than the app's latest content (the preference store's).
 * availableOTAContents is a suspending function, resumed through AvailableOTAContentsContinuation.
 */
package com.allevan.core.content.ota;

import app.ota.AvailableOTAContentsContinuation;
import app.ota.OTAContentSource;

import com.allevan.core.content.manager.Content;

import java.time.Duration;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import settings.PreferenceStore;

public class ConcreteOTAManager {
    public final PreferenceStore store;
    public final OTAContentSource source;

    public ConcreteOTAManager(PreferenceStore store, OTAContentSource source) {
        this.store = store;
        this.source = source;
    }

    /**
     * The content offered under the id (a String), or the newest one offered when the id is null,
     * asked for within the timeout (a Duration); null when it is not newer than the latest content.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object availableOTAContents(Object id, Object timeout, Continuation<? super OTAContent> completion) {
        AvailableOTAContentsContinuation continuation;
        if (completion instanceof AvailableOTAContentsContinuation && (((AvailableOTAContentsContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (AvailableOTAContentsContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new AvailableOTAContentsContinuation(this, (Continuation) completion);
        }
        Object offered;
        switch (continuation.state) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                continuation.savedManager = this;
                continuation.state = 1;
                offered = id == null
                        ? source.fetchAvailable((Duration) timeout, continuation)
                        : source.fetchById((String) id, (Duration) timeout, continuation);
                if (offered == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return offered;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                offered = continuation.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return continuation.savedManager.newer((OTAContent) offered);
    }

    private OTAContent newer(OTAContent offered) {
        Content latest = store.getLatest();
        return offered != null && (latest == null || offered.toContent().compareTo(latest) > 0) ? offered : null;
    }
}
