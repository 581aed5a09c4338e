/* Stand-in: an outlined string concatenation under its obfuscated name. */
package A2;

public final class c_2 {
    private c_2() {
    }

    /** first + second */
    public static String b(String first, String second) {
        return first + second;
    }
}
