package colorresolver

import android.content.res.Resources
import com.allevan.app.R

/** The colour resource named [keyPath] in the app's resources, or [default] when there is none. */
object ColorResolver {
    @JvmStatic
    fun resolve(resources: Resources, keyPath: String, default: Int): Int {
        val id = resources.getIdentifier(keyPath, "color", R::class.java.`package`!!.name)
        return if (id == 0) default else resources.getColor(id, null)
    }
}
