/* Stand-in: an outlined hash step under its obfuscated name (a data class's hashCode). */
package D7;

public final class r_2 {
    private r_2() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int d(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
