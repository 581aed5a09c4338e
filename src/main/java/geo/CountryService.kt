package geo

import java.util.Locale

/** The country that the device's settings name, for when the network and SIM name none. */
class CountryService(private val locale: () -> Locale) {
    fun countryCode(): String? = locale().country.ifEmpty { null }
}
