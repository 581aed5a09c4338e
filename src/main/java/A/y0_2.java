/*
 * Stand-in: the Compose ui-graphics Matrix helpers under their obfuscated name, d being dot (row of
 * the first 4x4 matrix times column of the second). That function is private to the library. R8
 * merged into it the app's translation lookup, l.
 */
package A;

public final class y0_2 {
    private y0_2() {
    }

    /** The text for key in the localization service, or the key itself. */
    public static String l(localization.LocalizationService service, String key) {
        return service.localize(key);
    }

    /** dot(m1, row, m2, column) */
    public static float d(int row, int column, float[] m1, float[] m2) {
        return m1[row * 4] * m2[column]
                + m1[row * 4 + 1] * m2[4 + column]
                + m1[row * 4 + 2] * m2[8 + column]
                + m1[row * 4 + 3] * m2[12 + column];
    }
}
