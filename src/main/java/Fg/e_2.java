/*
 * Stand-in: kotlinx.serialization.descriptors.PrimitiveKind under its obfuscated name; i_2.a is
 * STRING.
 */
package Fg;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class e_2 {
    private e_2() {
    }

    public static final class i_2 {
        public static final PrimitiveKind.STRING a = PrimitiveKind.STRING.INSTANCE;

        private i_2() {
        }
    }
}
