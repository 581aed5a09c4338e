/*
 * Forwards each string it receives to its receiver's i method and returns Unit, letting a Kotlin
 * callback slot feed that receiver.
 */
package app.myid;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ug.q_2;

public final class SwidSink implements Function1 {

    public final q_2 swidReceiver;

    public SwidSink(q_2 swidReceiver) {
        this.swidReceiver = swidReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        String swid = (String) obj;
        // The value may be null, as SwidCallback passes null when no SWID is found.
        this.swidReceiver.i(swid);
        return Unit.INSTANCE;
    }
}
