/*
 * Stand-in: androidx.compose.ui.graphics.GraphicsLayerModifierKt under its obfuscated name, a being
 * Modifier.graphicsLayer(alpha, shape, clip) with its defaults mask (R8 kept only those three).
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import d0.ModifierRef
import d0.f_2

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float, shape: Shape, clip: Boolean, defaults: Int): f_2 = ModifierRef.of(
        modifier.graphicsLayer(
            alpha = if (defaults and 4 != 0) 1f else alpha,
            shape = if (defaults and 2048 != 0) RectangleShape else shape,
            clip = if (defaults and 4096 != 0) false else clip,
        )
    )
}
