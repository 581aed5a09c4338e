/* Stand-in: an outlined StringBuilder start under its obfuscated name. */
package O2;

public final class d_2 {
    private d_2() {
    }

    /** new StringBuilder().append(first).append(second) */
    public static StringBuilder h(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
