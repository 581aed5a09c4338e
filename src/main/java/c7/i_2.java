/* Stand-in: an outlined string concatenation under its obfuscated name. */
package c7;

public final class i_2 {
    private i_2() {
    }

    /** a + b + c + d + e */
    public static String d(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
