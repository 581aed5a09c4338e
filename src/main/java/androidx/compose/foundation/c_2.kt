/*
 * Stand-in: androidx.compose.foundation.ClickableKt under its obfuscated name, a being
 * Modifier.clickable(interactionSource, indication, enabled, onClick) with its defaults mask.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import d0.ModifierRef
import d0.f_2

object c_2 {
    @JvmStatic
    fun a(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: () -> Unit,
        defaults: Int,
    ): f_2 = ModifierRef.of(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (defaults and 4 != 0) true else enabled,
            onClick = onClick,
        )
    )
}
