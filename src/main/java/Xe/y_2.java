/* Stand-in: kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name. */
package Xe;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/**
 * Adds no members, and both constructors go straight to PropertyReference1Impl, so the class
 * serves where an ef.k_2 is expected.
 */
public class y_2 extends PropertyReference1Impl implements ef.k_2 {
    public y_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public y_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
