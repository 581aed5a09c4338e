/*
 * Stand-in: kotlin.Unit under a readable name in the obfuscated package; INSTANCE is the real Unit.
 */
package Je;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
