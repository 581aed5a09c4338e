package host

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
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
        private val root by lazy { FrameLayout(requireContext()) }
        override val viewBinding: ViewBinding get() = ViewBinding { root }
    }

    @Test
    fun theStripTakesTheColourOfTheScreenShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val strip = { (activity.viewBinding.bottomInsets.background as ColorDrawable).color }
        ShadowLooper.idleMainLooper()
        assertEquals(Color.BLACK, strip())

        activity.supportFragmentManager.beginTransaction().replace(activity.fragmentContainerId(), Screen()).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(Color.WHITE, strip())
    }
}
