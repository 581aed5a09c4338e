/*
 * Maps each map-screen control's colour roles to lists of colour-resource names.
 */
package theme

import com.allevan.interfacekit.color.ColorStyle

/** The colours of the map screen's controls: the app's map_* colour resources. */
class GeoMapTheme(
    @JvmField val myLocationButton: ColorStyle,
    @JvmField val searchButton: ColorStyle,
    @JvmField val filteringBar: ColorStyle,
) {
    companion object {
        private val button = ColorStyle(
            mapOf("background" to listOf("map_button_background"), "icon" to listOf("map_button_icon"), "shadow" to listOf("map_button_shadow")),
        )

        /**
         * Both buttons share one style; the filtering bar reuses the button background and takes
         * its text colour from map_button_icon.
         */
        @JvmField
        val current = GeoMapTheme(button, button, ColorStyle(mapOf("background" to listOf("map_button_background"), "text" to listOf("map_button_icon"))))
    }
}
