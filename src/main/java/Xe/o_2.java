/* Stand-in: kotlin.jvm.internal.Lambda under its obfuscated name. */
package Xe;

import kotlin.jvm.internal.Lambda;

public abstract class o_2<R> extends Lambda<R> {
    public o_2(int arity) {
        super(arity);
    }
}
