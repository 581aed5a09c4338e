/* Stand-in: an outlined string concatenation under its obfuscated name. */
package B0;

public final class d0_2 {
    private d0_2() {
    }

    /** first + second + last */
    public static String a(char last, String first, String second) {
        return first + second + last;
    }
}
