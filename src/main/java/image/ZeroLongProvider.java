/*
 * Color provider that null-checks its list and function arguments and ignores them, always
 * returning a new Color that wraps the constant D3.b_2.b, Color.Unspecified.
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
        long color = D3.b_2.b;
        return D3.b_2.box(color);
    }
}
