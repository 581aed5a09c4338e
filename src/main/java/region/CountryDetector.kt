package region

import android.telephony.TelephonyManager
import geo.CountryService
import translation.TranslationStore

/** Finds the user's country: the mobile network's, else the SIM's, else the country service's. */
class CountryDetector(private val telephonyManager: TelephonyManager?, private val countryService: CountryService) {
    fun update(store: TranslationStore) {
        val country = telephonyManager?.networkCountryIso?.ifEmpty { null }
            ?: telephonyManager?.simCountryIso?.ifEmpty { null }
            ?: countryService.countryCode()
            ?: return
        store.updateRegion(country)
    }
}
