/*
 * Stand-in: the Compose ui-graphics Matrix helpers under their obfuscated name, d being dot (row of
 * the first 4x4 matrix times column of the second). That function is private to the library.
 */
package A;

public final class y0_2 {
    private y0_2() {
    }

    /** dot(m1, row, m2, column) */
    public static float d(int row, int column, float[] m1, float[] m2) {
        return m1[row * 4] * m2[column]
                + m1[row * 4 + 1] * m2[4 + column]
                + m1[row * 4 + 2] * m2[8 + column]
                + m1[row * 4 + 3] * m2[12 + column];
    }
}
