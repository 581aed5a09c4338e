/*
 * An abstract ColorSet whose subclasses supply normal, selected and pressed colours and their
 * providers. It turns these colours into Compose colour values, or into an Android ColorStateList
 * keyed on the pressed state.
 */
package app.supplier;

import app.color.ColorResolver;
import app.settings.CommonUtils;

import android.content.res.ColorStateList;

import com.allevan.interfacekit.color.Color;
import com.allevan.interfacekit.color.ColorSet;

public abstract class ProvidedColorSet extends ColorSet {
    public abstract We.a_2 normalColorProvider();

    public abstract Color normalColor();

    public abstract We.a_2 selectedColorProvider();

    public abstract Color pressedColor();

    public long normalColorValue(R.j $composer) {
        // Each composable getter wraps composeColor between $composer.I with a fixed key and
        // $composer.B, so the two calls must stay paired.
        $composer.I(1237809892);
        long normalColor = composeColor("normal", normalColorProvider(), $composer);
        $composer.B();
        return normalColor;
    }

    public long selectedColorValue(R.j $composer) {
        $composer.I(1679552932);
        long selectedColor = composeColor("selected", selectedColorProvider(), $composer);
        $composer.B();
        return selectedColor;
    }

    public ColorStateList toColorStateList() {
        // Normal and pressed colours are resolved with the app context, the colour keys for normal
        // and pressed, and the abstract colours.
        int[] colors = {ColorResolver.resolve(CommonUtils.getApp(), colorKeys("normal"), normalColor()), ColorResolver.resolve(CommonUtils.getApp(), colorKeys("pressed"), pressedColor())};
        // -state_pressed / state_pressed
        int[][] states = {new int[]{-16842919}, new int[]{16842919,}};

        // Entries are matched in array order, and index 0 of states goes with index 0 of colors.
        // The not-pressed state therefore takes the normal colour and the pressed state takes the
        // pressed colour.
        return new ColorStateList(states, colors);
    }

    public ProvidedColorSet(ColorSet colorSet) {
        super(colorSet);
    }
}
