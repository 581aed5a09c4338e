/*
 * Text-style resolver that only null-checks its three arguments and ignores them. It always
 * returns a SubsystemStyle built from the bodyS preset, an empty list and that preset's typeface.
 * Reading typeface forces its lazy value, and the non-null check throws if that value is null.
 */
package image;

import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyle;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import java.util.List;

public final class BodyTextStyleFactory implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        SubsystemStyle.Preset preset = (SubsystemStyle.Preset) obj2;
        List list2 = (List) obj3;
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        Intrinsics.checkNotNullParameter(preset, "<unused var>");
        Intrinsics.checkNotNullParameter(list2, "<unused var>");
        SubsystemStyle.Preset bodyS = SubsystemStyle.Preset.bodyS;
        Object value = bodyS.typeface.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return new SubsystemStyle(bodyS, EmptyList.INSTANCE, (Typeface) value);
    }
}
