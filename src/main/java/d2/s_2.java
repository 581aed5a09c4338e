/* Stand-in: an outlined string concatenation under its obfuscated name. */
package d2;

public final class s_2 {
    private s_2() {
    }

    /** A builder holding prefix + value + suffix. */
    public static StringBuilder c(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
