/*
 * An onboarding page that plays a bundled video and moves on when it ends. In g0 the fragment
 * creates player, attaches it to binding.playerView, wraps an android.resource URI in a single
 * media item, replaces the player's playlist with it and registers a listener. Playback state 4
 * and playback errors both launch processNextCoroutine on lifecycleScope, so the page advances
 * either way. a0 and c0 call the superclass first and then player.d and player.j, so g0 must have
 * set player before either runs.
 */
package app.onboarding.ui

import analytics.ScreenAnalytics

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.allevan.app.onboarding.DisneyVideoOnboardingLayoutData

import core.ServiceLocator

import d2.I_2
import d2.p_2
import d2.q_2
import d2.w_2

import databinding.DisneyVideoOnboardingFragmentBinding

import g2.D_2

import java.util.Collections

import k2.F_2
import k2.g0_2
import k2.k0_2
import k2.l_2

import kotlinx.coroutines.launch

import layoutdata.EncodableLayoutData

import onboardingactions.OnboardingActionHandler
import onboardingpage.OnboardingPage
import onboardingui.OnboardingPageFragment

import q6.K_2

import tracking.TrackedScreen

class DisneyVideoOnboardingFragment : OnboardingPageFragment, OnboardingPage {

    /**
     * Lazy, so onboardingData is cast only on first use; the cast throws if the data is not the
     * video layout type.
     */
    internal val pageId: String by lazy { (onboardingData as DisneyVideoOnboardingLayoutData).pageData.id }
    private val binding: DisneyVideoOnboardingFragmentBinding by D6.z_2.j(this, DisneyVideoOnboardingFragmentBinding::inflate)
    /**
     * Resolved from ServiceLocator on first access and reused by processNextCoroutine.
     */
    internal val actionHandler: OnboardingActionHandler by lazy { resolveActionHandler() }
    private val analyticsData: ScreenAnalytics? by lazy { buildAnalytics(this) }

    /**
     * Assigned only in g0; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var player: F_2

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
     * EncodableLayoutData.Companion and the message, then rethrown, so callers still see the
     * failure.
     */
    override fun decodeOnboardingData(encodedData: String): EncodableLayoutData {
        val companion = EncodableLayoutData.Companion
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
        player.d()
    }

    override fun c0() {
        super.c0()
        player.j()
    }

    override fun viewBinding(): DisneyVideoOnboardingFragmentBinding {
        return binding
    }

    override fun g0(view: View, bundle: Bundle?) {
        super.g0(view, bundle)

        val playerBuilder = k2.s_2(k0())
        Ab.c_2.h(!playerBuilder.s)
        playerBuilder.s = true
        player = F_2(playerBuilder)
        binding.playerView.setPlayer(player)

        val path = "android.resource://${k0().packageName}/2131820587"
        val uri = Uri.parse(path)

        // Media item for the bundled video
        val clippingBuilder = q_2.b_2.a_2()
        val drmBuilder = q_2.d_2.a_2()
        val subtitleConfigurations = Collections.emptyList<I_2>()
        val adsList = K_2.B
        val requestMetadata = q_2.g_2.z
        Ab.c_2.h(drmBuilder.b == null || drmBuilder.a != null)
        // Uri.parse does not return null for a string, so the local configuration is always built
        // here; its DRM part exists only when drmBuilder.a is set.
        val localConfiguration = if (uri != null) {
            q_2.f_2(
                uri, null, if (drmBuilder.a != null) q_2.d_2(drmBuilder) else null, null,
                subtitleConfigurations, null, adsList, null, -9223372036854775807L
            )
        } else {
            null
        }
        // mediaItems holds exactly one item, so the loops below run once.
        val mediaItems = q6.t_2.D(
            q_2(
                "", q_2.c_2(clippingBuilder), localConfiguration,
                q_2.e_2(
                    -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                    -3.4028235E38f, -3.4028235E38f
                ),
                w_2.f0, requestMetadata
            )
        )

        // Replaces the player's playlist with the video item
        player.x0()
        val mediaSources = ArrayList<Any?>()
        for (i in 0 until mediaItems.A) {
            val mediaItem = mediaItems.get(i) as q_2
            mediaSources.add(player.q.b(mediaItem))
        }
        player.x0()
        player.j0(player.f0)
        player.d0()
        player.F++
        val holders = player.o
        if (!holders.isEmpty()) {
            val size = holders.size
            for (i in size - 1 downTo 0) {
                holders.removeAt(i)
            }
            player.K = player.K.c(size)
        }
        val holderList = ArrayList<g0_2.c_2>()
        for (i in 0 until mediaSources.size) {
            val holder = g0_2.c_2(mediaSources[i] as q2.t_2, player.p)
            holderList.add(holder)
            holders.add(i, F_2.d_2(holder.b, holder.a))
        }
        player.K = player.K.f(holderList.size)
        val timeline = k0_2(holders, player.K)
        val timelineEmpty = timeline.q()
        val windowCount = timeline.C
        // p_2 is thrown only for a non-empty timeline with a negative window count.
        if (!timelineEmpty && -1 >= windowCount) {
            throw p_2()
        }
        val firstWindowIndex = timeline.a(player.E)
        val playbackInfo = player.l0(player.f0, timeline, player.m0(timeline, firstWindowIndex, -9223372036854775807L))
        var playbackState = playbackInfo.e
        // State 1 is kept. Otherwise, with a valid first index, the state becomes 2 if that index
        // lies inside a non-empty timeline and 4 if not; one item at index 0 with a count of 1
        // gives 2.
        if (firstWindowIndex != -1 && playbackState != 1) {
            playbackState = if (!timeline.q() && firstWindowIndex < windowCount) 2 else 4
        }
        val newPlaybackInfo = playbackInfo.f(playbackState)
        val startPosition = D_2.F(-9223372036854775807L)
        val shuffleOrder = player.K
        val internalPlayer = player.k
        // The new holders, shuffle order, start index and start position go to player.k as message
        // 17 before u0 applies the new playback info locally.
        val message = k2.L_2.a_2(holderList, shuffleOrder, firstWindowIndex, startPosition)
        (internalPlayer.E as g2.z_2).a(17, message).b()
        player.u0(
            newPlaybackInfo, 0, 1,
            !player.f0.b.a.equals(newPlaybackInfo.b.a) && !player.f0.a.q(),
            4, player.i0(newPlaybackInfo), -1, false
        )

        // Both callbacks use lifecycleScope, so the advance is cancelled if the fragment's
        // lifecycle is destroyed first.
        player.l.a(object : d2.D_2.c_2 {
            // Playback state 4: the video reached its end.
            override fun I(playbackState: Int) {
                if (playbackState == 4) {
                    lifecycleScope.launch { processNextCoroutine() }
                }
            }

            // An error still advances the page, so a broken video does not block onboarding.
            override fun L(error: l_2) {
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
            .i()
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
            return (self.onboardingData as DisneyVideoOnboardingLayoutData).pageData.tracker?.let { evalTracker ->
                val screenName = evalTracker.name
                val event = screenName?.plus(" Onboarding") ?: ""

                ScreenAnalytics(
                    TrackedScreen(evalTracker.category, event),
                    Ke.A_2.x
                )
            }
        }
    }
}
