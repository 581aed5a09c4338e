package app.locale

import com.allevan.app.MainActivity
import com.allevan.interfacekit.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's locale on a device in Japanese, which the content lacks (it has English, its default,
 * and German), and when the device's language changes while the app runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ja-rJP")
class LocaleTest {
    /** The device's settings change its language: the app gets the new configuration. */
    private fun changeDeviceLocale(qualifier: String) {
        RuntimeEnvironment.setQualifiers("+$qualifier")
        RuntimeEnvironment.getApplication().run { onConfigurationChanged(resources.configuration) }
    }

    private fun tabTitles(): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        return (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
    }

    @Test
    fun theScreensShowTheDevicesLanguageOrTheContentsDefaultWhereTheContentLacksIt() {
        // The start puts the content's default locale before the device's.
        assertEquals("en,ja-JP", RuntimeEnvironment.getApplication().resources.configuration.locales.toLanguageTags())
        assertEquals("Home", tabTitles()[0])

        changeDeviceLocale("de-rDE")
        assertEquals(listOf("Start", "Programm", "Karte", "Meine ID"), tabTitles())

        changeDeviceLocale("ja-rJP")
        assertEquals(listOf("Home", "Schedule", "Map", "My ID"), tabTitles())
    }
}
