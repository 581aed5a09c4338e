/*
 * Stand-in: androidx.compose.ui.graphics.painter.Painter under its obfuscated name. Its subclasses
 * give intrinsicSize as Size's packed value (getIntrinsicSize) and read their draw size with
 * drawWidth and drawHeight, as Size is an inline class that Java code can't name.
 */
package p0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

abstract class a_2 : Painter() {
    /** intrinsicSize, packed */
    abstract fun getIntrinsicSize(): Long

    final override val intrinsicSize: Size
        get() = getIntrinsicSize().let { Size(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }

    /** DrawScope.size.width */
    protected fun drawWidth(scope: DrawScope): Float = scope.size.width

    /** DrawScope.size.height */
    protected fun drawHeight(scope: DrawScope): Float = scope.size.height
}
