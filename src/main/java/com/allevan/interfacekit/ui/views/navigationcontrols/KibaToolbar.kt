/*
 * Builds a horizontal toolbar in code: a left button container, a centred title and a right button
 * container. All three are created with the view and added in init in that order. setIconButton
 * appends each new ImageButton to its side's container after any earlier ones, so repeated calls
 * add more buttons rather than replacing one.
 */
package com.allevan.interfacekit.ui.views.navigationcontrols

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/** A screen's toolbar: icon buttons on its left and right, its title between them. */
class KibaToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class IconSide { LEFT, RIGHT }

    /** The toolbar's parts. */
    class ToolbarBinding(val leftContainer: LinearLayout, val title: TextView, val rightContainer: LinearLayout)

    val toolbarBinding = ToolbarBinding(
        LinearLayout(context),
        TextView(context).apply { gravity = Gravity.CENTER },
        LinearLayout(context),
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(toolbarBinding.leftContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the title whatever width the two wrap-content containers
        // leave, which keeps it between them.
        addView(toolbarBinding.title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(toolbarBinding.rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Adds an icon button with [contentDescription] on [side]; [tint] is a colour, or 0 for the icon's own. */
    fun setIconButton(contentDescription: String, icon: Drawable?, tint: Int, side: IconSide, viewId: Int, onClick: () -> Unit) {
        val button = ImageButton(context).apply {
            id = viewId
            this.contentDescription = contentDescription
            setImageDrawable(icon)
            // A tint of 0 skips the colour filter, so the drawable keeps its own colours; any
            // other value recolours it.
            if (tint != 0) setColorFilter(tint)
            setBackgroundColor(0)
            setOnClickListener { onClick() }
        }
        (if (side == IconSide.LEFT) toolbarBinding.leftContainer else toolbarBinding.rightContainer).addView(button)
    }
}
