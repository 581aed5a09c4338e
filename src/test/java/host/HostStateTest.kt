/*
 * Starts MainActivity under Robolectric and reads its bottomInsets strip. The strip's background
 * colour follows the fragment in the container, and its height follows the root's bottom window
 * inset. Screen hands BaseFragment a bare FrameLayout as its binding root, so only the base
 * class's own styling reaches the strip.
 */
package host

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.allevan.app.MainActivity
import fragment.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The strip below the host's screens takes its colour from the screen that styles the system bars. */
@RunWith(RobolectricTestRunner::class)
class HostStateTest {
    /** A screen of the app's fragment base, which colours its view with the palette's background. */
    class Screen : BaseFragment() {
        /**
         * It is lazy because requireContext throws until the fragment is attached, and the same
         * FrameLayout is then returned on every read.
         */
        private val root by lazy { FrameLayout(requireContext()) }
        /**
         * ViewBinding has one abstract method, so this lambda serves as its getRoot.
         */
        override val viewBinding: ViewBinding get() = ViewBinding { root }
    }

    @Test
    fun theStripTakesTheColourOfTheScreenShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val strip = { (activity.viewBinding.bottomInsets.background as ColorDrawable).color }
        // Runs the tasks queued on the main thread, so the colour is read after them.
        ShadowLooper.idleMainLooper()
        assertEquals(Color.BLACK, strip())

        // commitNow replaces the container's fragment synchronously, so the new Screen is attached
        // before the looper is idled.
        activity.supportFragmentManager.beginTransaction().replace(activity.fragmentContainerId(), Screen()).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(Color.WHITE, strip())
    }

    @Test
    fun theStripIsAsHighAsTheNavigationBarOrTheKeyboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val height = { activity.viewBinding.bottomInsets.layoutParams.height }
        val root = activity.findViewById<View>(activity.rootLayoutId())!!
        ShadowLooper.idleMainLooper()
        // Gesture navigation: a bottom inset smaller than the status bar's.
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 16)).build()
        // Insets go straight to the root view; the strip takes the 16 px bottom inset, not the
        // status bar's 24 px top inset.
        ViewCompat.dispatchApplyWindowInsets(root, bars)
        assertEquals(16, height())

        // Builder(bars) keeps the system-bar insets and adds a 300 px keyboard inset; the strip
        // then takes the keyboard's 300 rather than the bars' 16.
        ViewCompat.dispatchApplyWindowInsets(root, WindowInsetsCompat.Builder(bars).setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).build())
        assertEquals(300, height())
    }
}
