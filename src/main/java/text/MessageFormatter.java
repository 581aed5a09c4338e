/* An outlined string concatenation under a readable name, as E6.s_2.d. */
package text;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String first, Object second, String third, String fourth) {
        return E6.s_2.d(first, second, third, fourth);
    }
}
