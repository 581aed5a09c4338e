/*
 * Inflates disney_video_onboarding_fragment on its own and keeps its PlayerView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.allevan.app.R

/** The views of layout disney_video_onboarding_fragment: the player's view. */
class DisneyVideoOnboardingFragmentBinding(private val rootView: View, @JvmField val playerView: PlayerView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DisneyVideoOnboardingFragmentBinding {
            // There is no parent, so the layout's root layout_* attributes are not applied, and
            // the caller must attach root itself.
            val root = inflater.inflate(R.layout.disney_video_onboarding_fragment, null, false)
            // The !! throws at inflate time if the layout has no view with id playerView.
            return DisneyVideoOnboardingFragmentBinding(root, root.findViewById(R.id.playerView)!!)
        }
    }
}
