/*
 * Color provider that null-checks its list and function arguments and ignores them, always
 * returning a new Color that wraps the constant Color.b.
 */
package image;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ZeroLongProvider implements Function2 {
    /**
     * Single shared instance; invoke keeps no state, so one object serves every caller.
     */
    public static final ZeroLongProvider INSTANCE = new ZeroLongProvider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Function0 function0 = (Function0) obj2;
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        Intrinsics.checkNotNullParameter(function0, "<unused var>");
        long color = Color.b;
        return new Color(color);
    }
}
