/*
 * Stand-in: kotlin.math's constants holder under its obfuscated name, a being LN2 (internal in the
 * stdlib).
 */
package Ze;

public final class a_2 {
    public static final double a = Math.log(2.0);

    private a_2() {
    }
}
