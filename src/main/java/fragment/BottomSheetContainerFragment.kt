/*
 * Bottom-sheet dialog that hosts child fragments in its own container through its child fragment
 * manager. Its view is the inflated container binding. In g0, when C is non-null, the root gets a
 * drawable background tinted with the EXTRA_BACKGROUND_COLOR int read from it. The created dialog
 * receives a DialogShowListener, and every attachFragment call is followed by y0.
 */
package fragment

import U1.E_2
import U1.k_2
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allevan.interfacekit.databinding.BottomSheetDialogFragmentContainerBinding
import l1.g_2
import navigation.FragmentContainer
import viewbinding.viewBinding

class BottomSheetContainerFragment : BottomSheetDialogFragment(), FragmentContainer<BottomSheetContainerFragment> {

    override fun containerId() = R.id.container

    val binding by viewBinding(this, BottomSheetDialogFragmentContainerBinding::inflate)

    override fun containerFragmentManager(): E_2 = E()

    override fun t0() = 2131951913

    override fun V(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun g0(view: View, savedInstanceState: Bundle?) {
        C?.run {
            // getInt returns 0 when the key is absent, which makes the tint fully transparent.
            val color = getInt("EXTRA_BACKGROUND_COLOR")
            binding.root.background = g_2.a_2.a(J(), 2131230845, null)

            binding.root.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * The cast assumes the superclass builds a BottomSheetDialog; any other dialog type throws a
     * ClassCastException.
     */
    override fun u0(savedInstanceState: Bundle?): Dialog = (super.u0(savedInstanceState) as BottomSheetDialog)
        .apply {
            setOnShowListener(DialogShowListener())
        }

    override fun attachFragment(fragment: k_2?, onAttach: () -> Unit) {
        super.attachFragment(fragment, onAttach)
        y0()
    }

    companion object
}
