/*
 * Text-style resolver bound to a TextStyleHolder. invoke takes levels, a fallback preset and a
 * list of override styles and null-checks all three. It turns the overrides into an array and
 * passes everything to the holder's SubsystemStyleResolver, whose result it returns.
 */
package image;

import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyle;
import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyleResolver;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TextStyleMerger implements Function3 {
    public final TextStyleHolder holder;

    public TextStyleMerger(TextStyleHolder textStyleHolder) {
        this.holder = textStyleHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List levels = (List) obj;
        SubsystemStyle.Preset fallback = (SubsystemStyle.Preset) obj2;
        List overrides = (List) obj3;
        Intrinsics.checkNotNullParameter(levels, "levels");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        Intrinsics.checkNotNullParameter(overrides, "overrides");
        SubsystemStyleResolver subsystem = this.holder.subsystem;
        // toArray followed by Arrays.copyOf passes the overrides as a new vararg array in list
        // order; an empty list gives an empty array.
        SubsystemStyle[] styles = (SubsystemStyle[]) ((Collection) overrides).toArray(new SubsystemStyle[0]);
        return subsystem.resolve(levels, fallback, Arrays.copyOf(styles, styles.length));
    }
}
