/* Stand-in: an outlined string concatenation under its obfuscated name. */
package E6;

public final class s_2 {
    private s_2() {
    }

    /** first + second + third + fourth */
    public static String d(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
