/*
 * An onboarding page that plays a bundled video and moves on when it ends. In g0 the fragment
 * creates player, attaches it to binding.playerView, wraps an android.resource URI in a single
 * media item, replaces the player's playlist with it and registers a listener. Playback state 4
 * and playback errors both launch processNextCoroutine on lifecycleScope, so the page advances
 * either way. a0 and c0 call the superclass first and then pause and play the player, so g0
 * must have set player before either runs.
 */
package app.onboarding.ui

import analytics.ScreenAnalytics

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.allevan.app.onboarding.DisneyVideoOnboardingLayoutData

import core.ServiceLocator

import databinding.DisneyVideoOnboardingFragmentBinding

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.launch

import layoutdata.EncodableLayoutData

import onboardingactions.OnboardingActionHandler
import onboardingpage.OnboardingPage
import onboardingui.OnboardingPageFragment

import tracking.TrackedScreen

class DisneyVideoOnboardingFragment : OnboardingPageFragment, OnboardingPage {

    /**
     * Lazy, so onboardingData is cast only on first use; the cast throws if the data is not the
     * video layout type.
     */
    internal val pageId: String by lazy { (onboardingData as DisneyVideoOnboardingLayoutData).onboardingPageLayoutData.id }
    override val binding: DisneyVideoOnboardingFragmentBinding by D6.z_2.j(this, DisneyVideoOnboardingFragmentBinding::inflate)
    /**
     * Resolved from ServiceLocator on first access and reused by processNextCoroutine.
     */
    internal val actionHandler: OnboardingActionHandler by lazy { resolveActionHandler() }
    private val analyticsData: ScreenAnalytics? by lazy { buildAnalytics(this) }

    /**
     * Assigned only in g0; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var player: ExoPlayer

    /**
     * Passes null onboardingData to the superclass; Android needs a public no-argument constructor
     * to recreate a fragment.
     */
    @Suppress("unused", "RedundantVisibilityModifier")
    constructor() : super(null)

    constructor(onboardingData: DisneyVideoOnboardingLayoutData) : super(onboardingData)

    /**
     * Parses encodedData with the Ig.b_2 instance resolved from ServiceLocator and the video
     * layout serializer. A Dg.m_2 is passed to Jg.a_2.k with the class of
     * Recipe.Companion and the message, then rethrown, so callers still see the
     * failure.
     */
    override fun decodeOnboardingData(encodedData: String): EncodableLayoutData {
        val companion = recipe.Recipe.Companion
        val json = Ab.c_2.p(
            ServiceLocator.scope().g(Ig.b_2::class, Unit, je.a_2(arrayOf<Any?>()))
        ) as Ig.b_2
        val decoded = try {
            json.c(DisneyVideoOnboardingLayoutData.serializer(), encodedData)
        } catch (exception: Dg.m_2) {
            Jg.a_2.k(
                ServiceLocator.scope().i(),
                "String decoding of ${companion.javaClass} went wrong: ${exception.message}",
                null,
                arrayOf<Any?>(),
                6
            )
            throw exception
        }
        return decoded as DisneyVideoOnboardingLayoutData
    }

    override fun a0() {
        super.a0()
        player.pause()
    }

    override fun c0() {
        super.c0()
        player.play()
    }

    override fun viewBinding(): DisneyVideoOnboardingFragmentBinding {
        return binding
    }

    override fun g0(view: View, bundle: Bundle?) {
        super.g0(view, bundle)

        if (::player.isInitialized) {
            player.release()
        } else {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    player.release()
                }
            })
        }

        player = ExoPlayer.Builder(k0()).build()
        binding.playerView.setPlayer(player)

        val path = "android.resource://${k0().packageName}/2131820587"
        val uri = Uri.parse(path)

        // Replaces the player's playlist with the video item
        player.setMediaItems(listOf(MediaItem.fromUri(uri)))

        // Both callbacks use lifecycleScope, so the advance is cancelled if the fragment's
        // lifecycle is destroyed first.
        player.addListener(object : Player.Listener {
            // Playback state 4: the video reached its end.
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == 4) {
                    lifecycleScope.launch { processNextCoroutine() }
                }
            }

            // An error still advances the page, so a broken video does not block onboarding.
            override fun onPlayerError(error: PlaybackException) {
                Jg.a_2.k(
                    ServiceLocator.scope().i(),
                    "Error playing video",
                    error,
                    arrayOf<Any?>(),
                    2
                )
                lifecycleScope.launch { processNextCoroutine() }
            }
        })

        // Runs after the listener is attached, so the callbacks above see every later state
        // change.
        player
            .prepare()
    }

    /**
     * Null when the page data has no tracker.
     */
    override fun screenAnalytics(): ScreenAnalytics? = analyticsData

    private companion object {

        private fun resolveActionHandler(): OnboardingActionHandler {
            return Ab.c_2.p(
                ServiceLocator.scope().g(OnboardingActionHandler::class, Unit, je.a_2(arrayOf<Any?>()))
            ) as OnboardingActionHandler
        }

        /**
         * The event is the tracker name plus " Onboarding", so "Welcome" gives "Welcome
         * Onboarding"; a null name gives an empty string.
         */
        private fun buildAnalytics(self: DisneyVideoOnboardingFragment): ScreenAnalytics? {
            return (self.onboardingData as DisneyVideoOnboardingLayoutData).onboardingPageLayoutData.analytics?.let { evalTracker ->
                val screenName = evalTracker.screenName
                val event = screenName?.plus(" Onboarding") ?: ""

                ScreenAnalytics(
                    TrackedScreen(evalTracker.category, event),
                    Ke.A_2.x
                )
            }
        }
    }
}
