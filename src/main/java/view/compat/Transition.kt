package view.compat

/**
 * A transition between two states of a view tree (only what TranslationAnimations uses): the
 * listeners told of its steps.
 */
abstract class Transition {
    private val listeners = mutableListOf<TransitionListener>()

    fun addListener(listener: TransitionListener): Transition = apply { listeners += listener }

    /** Told of a transition's steps: start, pause before a new one prepares, end or cancel, and completion. */
    interface TransitionListener {
        fun onTransitionStart(transition: Transition)

        fun onTransitionEnd(transition: Transition)

        fun onTransitionCancel(transition: Transition)

        fun onTransitionPause()

        fun onTransitionPrepare()

        fun onTransitionComplete(transition: Transition)
    }
}
