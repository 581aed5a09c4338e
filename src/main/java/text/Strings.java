package text;

/** The app's outlined string concatenations: the parts joined in order. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third, String fourth) {
        return E6.s_2.d(first, second, third, fourth);
    }
}
