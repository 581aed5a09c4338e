/* Stand-in helper: the runtime's LazyListScope as an F.y_2, for the app's lazy-list content lambdas, which cast their scope to one. */
package F

import androidx.compose.foundation.lazy.LazyListScope

class LazyListScopeRef private constructor(scope: LazyListScope) : y_2, LazyListScope by scope {
    companion object {
        @JvmStatic
        fun of(scope: LazyListScope): y_2 = scope as? y_2 ?: LazyListScopeRef(scope)
    }
}
