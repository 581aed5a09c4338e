/*
 * Exercises the consent SDK's GPP section writers directly, without starting the app. serverData
 * saves a consent store JSON holding two groups with default statuses, the listed GPP sections,
 * the general flags and the map from GPP fields to group ids. Each task or template then computes
 * its section from that data and writes it under an IABGPP_<n>_String key in default shared
 * preferences. The tests compare those strings with fixed expected values for different flag sets
 * and section lists.
 */
package app.gpp

import android.preference.PreferenceManager
import com.lansano.otpublishers.headless.Internal.Preferences.ConsentStore
import com.lansano.otpublishers.headless.gpp.templates.ColoradoGppTemplate
import com.lansano.otpublishers.headless.gpp.templates.UsNationalGppTemplate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GPP section strings that the consent SDK writes from its GPP server data and the consent choices. */
@RunWith(RobolectricTestRunner::class)
class GppSectionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Each call replaces the saved data, so a test can change flags between computations. C0004
     * defaults to 0 and C0005 to 1. Sale and targeted ads map to C0004; race and known-child sell
     * map to C0005.
     */
    private fun serverData(sections: String, general: String) = ConsentStore(context).saveData(JSONObject("""{
        "groups": [{"id": "C0004", "defaultStatus": 0}, {"id": "C0005", "defaultStatus": 1}],
        "gpp": {"sections": $sections, "general": $general,
                "categoryIds": {"salePI": "C0004", "targetedAd": "C0004", "race": "C0005", "knownChildSell": "C0005"}}}"""))

    @Test
    fun sensitiveCodesCountOnlyWhenTheirFlagIsSetAndRaiseTheNotice() {
        serverData("""["UCPA"]""", """{"sensitiveDataProcessApplicable": true, "isMSPAEnabled": true, "mspaOptionMode": "Service Provider"}""")
        // Computes and writes synchronously, so the preference can be read right after.
        UcpaStringTask(context).computeAndStore()
        assertEquals("BVVgACR", strings.getString("IABGPP_11_String", null))

        // With an empty general object no flag is set, and the resulting string differs from the
        // one above.
        serverData("""["UCPA"]""", "{}")
        UcpaStringTask(context).computeAndStore()
        assertEquals("BVFAACA", strings.getString("IABGPP_11_String", null))
    }

    @Test
    fun theConnecticutAndUsNationalStringsHoldEachFieldInTheirSectionsOrder() {
        serverData("""["CTDPA", "USNATIONAL"]""", """{"sensitiveDataProcessApplicable": true, "knownChildApplicable": true, "isMSPAEnabled": true, "mspaOptionMode": "Opt-Out"}""")
        CtdpaStringTask(context).computeAndStore()
        // Reads the same saved data and writes under its own key, independently of the Connecticut
        // task.
        UsNationalGppTemplate(context).saveUsNationalString()

        // Version 1; notices and opt-outs of sale and targeting (C0004 refused: 1); race (C0005 given: 2);
        // known child sell 2; MSPA covered, opt-out mode.
        assertEquals("BVWAACFA", strings.getString("IABGPP_12_String", null))
        // No sharing category; the sensitive-data notices follow the race code; no known-child or personal data.
        assertEquals("BEVRgAAAAU", strings.getString("IABGPP_7_String", null))
    }

    @Test
    fun aSectionIsWrittenOnlyWhenListedAndUnusableDataKeepsTheLastString() {
        serverData("""["COLORADO"]""", "{}")
        ColoradoGppTemplate(context).saveColoradoString()
        UsNationalGppTemplate(context).saveUsNationalString()
        val colorado = strings.getString("IABGPP_10_String", null)
        // USNATIONAL is not in the section list, so its template writes nothing even though it was
        // called.
        assertNull(strings.getString("IABGPP_7_String", null))

        // Replaces only the GPP server data, with an empty category map, so the Colorado writer
        // finds no usable fields. Its earlier string must stay unchanged.
        context.getSharedPreferences(ConsentStore.NAME, 0).edit().putString(ConsentStore.GPP_SERVER_DATA, """{"sections": ["COLORADO"], "categoryIds": {}}""").commit()
        ColoradoGppTemplate(context).saveColoradoString()
        assertEquals(colorado, strings.getString("IABGPP_10_String", null))
    }
}
