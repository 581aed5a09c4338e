/*
 * Checks colour resolution from the content's colors.json under the light and night qualifiers,
 * and the JSON form that the colour serializer reads and writes; the fallback's light and dark
 * values differ, so each test can tell which side was taken.
 */
package app.color

import app.settings.CommonUtils
import app.supplier.ColorSerializer
import com.allevan.interfacekit.color.Color
import com.allevan.interfacekit.color.ColorSets
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The theme's colours: the content's (src/main/assets/content/colors.json) over the code's, for the light or dark theme. */
@RunWith(RobolectricTestRunner::class)
class ColorsTest {
    private val fallback = Color(0xFF000001.toInt(), 0xFF000002.toInt())

    private fun resolve(keys: List<String>) = ColorResolver.resolve(CommonUtils.getApp(), keys, fallback)

    @Test
    fun theContentsColourOfASetWinsOverTheCodesAndAColourItLacksFallsBack() {
        assertEquals(0xFF1A4FA0.toInt(), resolve(ColorSets.Button.DEFAULT.colorKeys("normal")))
        // The content has no pressed colour for this set, so the fallback's light value 0xFF000001
        // is returned.
        assertEquals(0xFF000001.toInt(), resolve(ColorSets.Button.DEFAULT.colorKeys("pressed")))
    }

    @Test
    @Config(qualifiers = "night")
    fun theDarkThemeTakesTheDarkColoursAndTheLightOneWhereThereIsNoDark() {
        assertEquals(0xFFAEC6FF.toInt(), resolve(listOf("button.normal")))
        assertEquals(0xFF000002.toInt(), resolve(listOf("nope")))
        // A fallback with no dark value yields its light value even in the night theme.
        assertEquals(0xFF000003.toInt(), ColorResolver.resolve(CommonUtils.getApp(), listOf("nope"), Color(0xFF000003.toInt())))
    }

    @Test
    fun colorsOfContentReplacedOnTheDeviceOverrideTheShippedOnes() {
        // A colors.json written under filesDir/content replaces the shipped entries for the keys
        // it names, while other keys, such as the card border, still resolve from the shipped
        // colours.
        File(RuntimeEnvironment.getApplication().filesDir, "content").apply { mkdirs() }
            .resolve("colors.json").writeText("""{"button.normal": {"light": "#102030FF"}}""")

        assertEquals(0xFF102030.toInt(), resolve(listOf("button.normal")))
        assertEquals(0xFFF57C00.toInt(), resolve(listOf("cardAdWidget.card.border")))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun colorsAreWrittenWithTheirAlphaLastAndALightColourIsRequired() {
        val serializer = ColorSerializer.INSTANCE as KSerializer<Color>

        // Hex is written RRGGBBAA: #FF000080 decodes to ARGB 0x80FF0000, a six-digit value is
        // taken as opaque, and a missing dark value decodes to null.
        assertEquals(Color(0x80FF0000.toInt(), null), Json.decodeFromString(serializer, """{"light": "#FF000080"}"""))
        assertEquals(Color(0xFF336699.toInt(), 0xFF112233.toInt()), Json.decodeFromString(serializer, """{"light": "#336699", "dark": "#112233FF"}"""))
        assertEquals("""{"light":"#FF000080","dark":"#0A0B0CFF"}""", Json.encodeToString(serializer, Color(0x80FF0000.toInt(), 0xFF0A0B0C.toInt())))
        // Decoding without a light value throws NullPointerException rather than a serialization
        // error.
        assertThrows(NullPointerException::class.java) { Json.decodeFromString(serializer, """{"dark": "#112233FF"}""") }
    }
}
