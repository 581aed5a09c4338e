/*
 * Stand-in: a class R8 merged from library helpers under its obfuscated name; k builds the
 * ColorStateList of a colour set: the selected colour while selected, the normal one otherwise.
 */
package A;

import android.content.res.ColorStateList;

public final class w_2 {
    private w_2() {
    }

    public static ColorStateList k(int normal, int selected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }
}
