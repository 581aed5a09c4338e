/*
 * Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name, y being its
 * receiver.
 */
package Xe;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The second constructor takes a bound receiver, and the first takes none. The stdlib parent
 * stores either one before y is read.
 */
public class l_2 extends FunctionReferenceImpl {
    public final Object y;

    public l_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        // Copied only after super returns. With no receiver given, y holds the stdlib's
        // no-receiver marker.
        this.y = this.receiver;
    }

    public l_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.y = this.receiver;
    }
}
