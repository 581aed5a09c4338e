/* Stand-in: an outlined StringBuilder ending under its obfuscated name. */
package E6;

public final class t_2 {
    private t_2() {
    }

    /** builder.append(value).append(end).toString() */
    public static String b(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
