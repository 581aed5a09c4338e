package theme

import android.content.Context
import android.graphics.Color
import di.DIContainer
import di.get

/** The first of a role's colour names that the app knows, as a colour int, or [fallback]. */
object ColorResolver {
    @JvmStatic
    fun resolve(container: he.a_2, names: List<String>, fallback: Int): Int {
        val context = (container as DIContainer).get<Context>()
        for (name in names) {
            if (name.startsWith("#")) return runCatching { Color.parseColor(name) }.getOrNull() ?: continue
            val id = context.resources.getIdentifier(name, "color", context.packageName)
            if (id != 0) return context.getColor(id)
        }
        return fallback
    }
}
