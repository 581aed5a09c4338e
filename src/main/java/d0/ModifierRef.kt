/*
 * Stand-in helper: a real Compose Modifier as a d0.f_2, delegating every Modifier member to it and
 * equal to it.
 */
package d0

class ModifierRef private constructor(val modifier: androidx.compose.ui.Modifier) :
    f_2, androidx.compose.ui.Modifier by modifier {

    override fun then(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.then(other)

    override fun equals(other: Any?): Boolean =
        if (other is ModifierRef) modifier == other.modifier else modifier == other

    override fun hashCode(): Int = modifier.hashCode()

    override fun toString(): String = modifier.toString()

    companion object {
        @JvmStatic
        fun of(modifier: androidx.compose.ui.Modifier): f_2 = modifier as? f_2 ?: ModifierRef(modifier)
    }
}
