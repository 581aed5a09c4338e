package view.compat

import android.view.View

/** The view a transition animates, as a transition's values know it. */
class TransitionContext(@JvmField val view: View)
