/*
 * Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name,
 * made with (key, tracked, block). That class is internal, so this lambda passes its calls to the
 * runtime's own, whose block hands the app's block the composer as an R.j.
 */
package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, withJ(block))

private fun j(composer: Composer): Composer = composer as? R.j ?: R.l_2(composer)

@Suppress("UNCHECKED_CAST")
private fun withJ(block: Any): Any = when (block) {
    is Function4<*, *, *, *, *> -> { p1: Any?, p2: Any?, composer: Composer, changed: Int ->
        (block as Function4<Any?, Any?, Composer, Int, Any?>)(p1, p2, j(composer), changed)
    }
    is Function3<*, *, *, *> -> { p1: Any?, composer: Composer, changed: Int ->
        (block as Function3<Any?, Composer, Int, Any?>)(p1, j(composer), changed)
    }
    is Function2<*, *, *> -> { composer: Composer, changed: Int ->
        (block as Function2<Composer, Int, Any?>)(j(composer), changed)
    }
    else -> block
}
