/* Stand-in: an outlined hash step under its obfuscated name (a data class's hashCode). */
package B0;

public final class I_2 {
    private I_2() {
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int b(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
