/*
 * An abstract ColorSet that resolves its normal and selected colours to int colours through
 * ColorResolver, using the app context and the set's colour keys. It then combines the two ints
 * into a ColorStateList with A.w_2.k.
 */
package app.supplier;

import app.color.ColorResolver;
import app.settings.CommonUtils;

import android.content.res.ColorStateList;

import com.allevan.interfacekit.color.Color;
import com.allevan.interfacekit.color.ColorSet;

public abstract class ColorStateFactory extends ColorSet {
    public abstract Color normalColor();

    public abstract Color selectedColor();

    public final int normalColorInt() {
        return ColorResolver.resolve(CommonUtils.getApp(), colorKeys("normal"), normalColor());
    }

    public final int selectedColorInt() {
        return ColorResolver.resolve(CommonUtils.getApp(), colorKeys("selected"), selectedColor());
    }

    public final ColorStateList toColorStateList() {
        // Both colours are resolved again on every call, because nothing is cached between calls.
        return A.w_2.k(normalColorInt(), selectedColorInt());
    }

    public ColorStateFactory(ColorSet colorSet) {
        super(colorSet);
    }
}
