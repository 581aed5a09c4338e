package presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Tells the screen whether it is presented over others (true) or shown within one (false). */
fun Fragment.configurePresentation(presented: Boolean) {
    arguments = (arguments ?: Bundle()).apply { putBoolean(PRESENTED, presented) }
}

const val PRESENTED = "presented"
