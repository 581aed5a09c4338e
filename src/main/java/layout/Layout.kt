package layout

import androidx.fragment.app.Fragment

/** A screen's layout: what builds its fragment. */
interface Layout {
    fun createFragment(): Fragment
}
