/*
 * Stand-in: an outlined StringBuilder start under its obfuscated name (Room's
 * StringUtil.newStringBuilder, then append).
 */
package D6;

public final class v_2 {
    private v_2() {
    }

    public static StringBuilder g(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
