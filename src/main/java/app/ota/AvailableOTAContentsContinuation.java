/*
 * Holds the suspended state of ConcreteOTAManager.availableOTAContents between resumptions,
 * keeping the manager, the latest result and a state label.
 */
package app.ota;

import kotlin.coroutines.Continuation;

import Pe.ContinuationImpl;
import Pe.DebugMetadata;

import com.allevan.core.content.ota.ConcreteOTAManager;

@DebugMetadata(c = "com.allevan.core.content.ota.ConcreteOTAManager", f = "ConcreteOTAManager.kt", l = {26}, m = "availableOTAContents")
public final class AvailableOTAContentsContinuation extends ContinuationImpl {
    public final ConcreteOTAManager manager;
    public ConcreteOTAManager savedManager;
    public Object result;
    public int state;

    public AvailableOTAContentsContinuation(ConcreteOTAManager concreteOTAManager, Continuation<? super AvailableOTAContentsContinuation> continuation) {
        super(continuation);
        this.manager = concreteOTAManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; availableOTAContents is re-entered with null arguments
        // and this object, so it picks up from the saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.manager.availableOTAContents(null, null, this);
    }
}
