/* Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under a readable name. */
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Passes arity, owner class, name, JVM signature and flags to FunctionReferenceImpl unchanged.
 */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
