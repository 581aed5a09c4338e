/*
 * Stand-in helper: the runtime's semantics receiver as a G0.SemanticsPropertyReceiver (and so a
 * z_2), for the app's semantics lambdas, which cast their receiver to one.
 */
package G0

class SemanticsReceiverRef private constructor(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) :
    SemanticsPropertyReceiver, androidx.compose.ui.semantics.SemanticsPropertyReceiver by receiver {
    companion object {
        @JvmStatic
        fun of(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver): SemanticsPropertyReceiver =
            receiver as? SemanticsPropertyReceiver ?: SemanticsReceiverRef(receiver)
    }
}
