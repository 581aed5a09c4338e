/*
 * Builds a GPP section string for CTDPA from cached server JSON and current consent state, then
 * stores it in the app's default shared preferences. computeAndStore is the entry point: it checks
 * the exclusion flag, calls buildCtdpaString, logs the result and writes it under
 * "IABGPP_12_String". buildCtdpaString first picks a preference source, using a per-profile one
 * when several profiles exist. It then parses "OT_GPP_SERVER_DATA", turns category ids into codes
 * through ConsentHelper and d_2.a, and hands every field to the encoder in a fixed key order. The
 * single value field is read as a Context by those methods but as a Constructor by createInstance,
 * so which method is valid depends on what the caller passed in.
 */
package app.gpp;

import consent.ConsentHelper;

import prefs.PrefsWriter;

import json.JsonObjectChecks;

import maps.MapValuesBuilder;

import helpers.MapPutHelper;

import common.LogHelper;
import common.ProfileChecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.webkit.GppSensitiveDataBuilder;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CtdpaStringTask implements ValueProvider {
    /**
     * Cast on every use rather than stored typed; a mismatched object surfaces as
     * ClassCastException, which computeAndStore catches and logs but createInstance does not.
     */
    public final Object value;

    public CtdpaStringTask(Object obj) {
        this.value = obj;
    }

    public void computeAndStore() {
        Context appContext = (Context) this.value;
        try {
            // An excluded CTDPA section returns before any parsing, so whatever is already stored
            // under the key is neither overwritten nor cleared.
            boolean isExcludedFromConsent = new ConsentHelper(appContext).isExcluded("CTDPA");
            if (isExcludedFromConsent) {
                return;
            }
            String ctdpaString = buildCtdpaString();
            OTLogger.c("OneTrust", 4, "Gpp - CTDPA (Connecticut) String : " + ctdpaString);
            // The write happens only when a_2.k returns false for the built string;
            // buildCtdpaString returns "" when the server data lacks usable category ids.
            if (!com.lansano.otpublishers.headless.Internal.a_2.k(ctdpaString)) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                PrefsWriter.put(sharedPreferences, "IABGPP_12_String", ctdpaString);
            }
        } catch (Exception e) {
            // Any failure ends here and is only logged at level 6, including a JSONException from
            // buildCtdpaString or a ClassCastException on value, so callers never see an
            // exception.
            OTLogger.c("OneTrust", 6, "computeConnecticutString failed:" + e);
        }
    }

    public String buildCtdpaString() throws JSONException {
        boolean z;
        SharedPreferences obj;
        JSONObject logErrorPrefsEditor;
        Context appContext = (Context) this.value;
        // Mode 0 is Context.MODE_PRIVATE; this default-user file also holds the active profile id
        // read just below.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        // With multiple profiles the GPP data is read through a g_2 built for the active profile
        // id, otherwise straight from the default-user file; z records the choice so the getString
        // below reads from the right source.
        if (ProfileChecker.isMultiProfile(appContext)) {
            String profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            obj = new com.lansano.otpublishers.headless.Internal.Preferences.g_2(appContext, sharedPreferences, profileId);
            z = true;
        } else {
            z = false;
            obj = null;
        }
        new com.lansano.otpublishers.headless.gpp.b_2(appContext);
        String gppData = (z ? obj : sharedPreferences).getString("OT_GPP_SERVER_DATA", "");
        // Missing, empty and unparsable server data all collapse to an empty object, which then
        // fails the categoryIds check and yields "".
        if (com.lansano.otpublishers.headless.Internal.a_2.k(gppData)) {
            logErrorPrefsEditor = new JSONObject();
        } else {
            try {
                logErrorPrefsEditor = new JSONObject(gppData);
            } catch (JSONException e) {
                LogHelper.log("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
                logErrorPrefsEditor = new JSONObject();
            }
        }
        if (!logErrorPrefsEditor.has("categoryIds")) {
            return "";
        }
        // getJSONObject throws if categoryIds is present but not an object; that JSONException
        // propagates up to computeAndStore.
        JSONObject categoryConsents = logErrorPrefsEditor.getJSONObject("categoryIds");
        JSONObject ctdpaGeneral2 = new JSONObject();
        // general is optional; when it is absent or empty, the empty object makes every optBoolean
        // below false and every optString "".
        if (logErrorPrefsEditor.has("general") && !JsonObjectChecks.isEmpty(logErrorPrefsEditor.getJSONObject("general"))) {
            ctdpaGeneral2 = logErrorPrefsEditor.getJSONObject("general");
        }
        if (JsonObjectChecks.isEmpty(categoryConsents)) {
            return "";
        }
        ConsentHelper consentHelper = new ConsentHelper(appContext);
        String salePI = categoryConsents.optString("salePI");
        String targetedAd = categoryConsents.optString("targetedAd");
        // sharingNotice is 1 when ConsentHelper knows either category. For example, a known salePI
        // with an unknown targetedAd gives sharingNotice 1, saleOptOutNotice 1 and
        // targetingAdNotice 0.
        int isActive = (consentHelper.hasCategory(salePI) || consentHelper.hasCategory(targetedAd)) ? 1 : 0;
        int isSaleOptOutBit = consentHelper.hasCategory(categoryConsents.optString("salePI")) ? 1 : 0;
        int isTargetingAdOptOutBit = consentHelper.hasCategory(categoryConsents.optString("targetedAd")) ? 1 : 0;
        int consentSaleStatus = consentHelper.toCode(salePI);
        int consentTargetStatus = consentHelper.toCode(targetedAd);
        int knownChildSellStatus = 0;
        int knownChildShareStatus = 0;
        // Known-child codes stay 0 unless general sets knownChildApplicable to true.
        if (ctdpaGeneral2.optBoolean("knownChildApplicable")) {
            knownChildSellStatus = consentHelper.toCode(categoryConsents.optString("knownChildSell"));
            knownChildShareStatus = consentHelper.toCode(categoryConsents.optString("knownChildSharePI"));
        }
        HashMap knownChildSaleMap = new HashMap();
        MapPutHelper.putPair(knownChildSellStatus, knownChildSaleMap, "knownChildSell", knownChildShareStatus, "knownChildShare");
        knownChildSaleMap.put("knownChildProcess", Integer.valueOf(ctdpaGeneral2.optBoolean("knownChildApplicable") ? consentHelper.toCode(categoryConsents.optString("knownChildProcess")) : 0));
        StringBuilder knownChildSale = new StringBuilder();
        String[] knownChildSaleKeys = {"knownChildProcess", "knownChildSell", "knownChildShare"};
        // Encodes the three known-child codes in the fixed order process, sell, share and
        // concatenates them into one field; a key missing from the map is skipped rather than
        // padded.
        for (int i = 0; i < 3; i++) {
            String key = knownChildSaleKeys[i];
            Integer code = (Integer) knownChildSaleMap.get(key);
            if (code != null) {
                int value = code.intValue();
                knownChildSale.append(com.lansano.otpublishers.headless.gpp.d_2.a(value, 2));
            }
        }
        String sneSale = GppSensitiveDataBuilder.build(ctdpaGeneral2, categoryConsents, consentHelper).toString();
        boolean bitValue = ctdpaGeneral2.optBoolean("isMSPAEnabled");
        int isMspaSensitiveStatus = ConsentHelper.toBit(bitValue);
        int mspaMode = 0;
        int mspaServiceMode;
        // If MSPA is disabled, or a_2.k rejects mspaOptionMode, both modes stay 0. "Opt-Out" gives
        // opt-out mode 1 and service-provider mode 0. Any other accepted value gives 0 and 1.
        if (bitValue) {
            String mspaOption = ctdpaGeneral2.optString("mspaOptionMode");
            if (!com.lansano.otpublishers.headless.Internal.a_2.k(mspaOption)) {
                boolean z2 = "Opt-Out".equals(mspaOption);
                int k = ConsentHelper.toBit(z2);
                mspaMode = k;
                mspaServiceMode = ConsentHelper.toBit(!z2);
            } else {
                mspaServiceMode = 0;
            }
        } else {
            mspaServiceMode = 0;
        }
        // strArr is passed with the map to MapValuesBuilder.build as the key sequence; each name
        // needs a matching entry in values, so adding a field means adding it to both.
        String[] strArr = {"Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"};
        HashMap values = new HashMap();
        // Version is the only field encoded with a second argument of 6; every other single code
        // here uses 2.
        values.put("Version", com.lansano.otpublishers.headless.gpp.d_2.a(1, 6));
        values.put("sharingNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isActive, 2));
        values.put("saleOptOutNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isSaleOptOutBit, 2));
        values.put("targetingAdNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isTargetingAdOptOutBit, 2));
        values.put("saleOptOut", com.lansano.otpublishers.headless.gpp.d_2.a(consentSaleStatus, 2));
        values.put("targetOptOut", com.lansano.otpublishers.headless.gpp.d_2.a(consentTargetStatus, 2));
        values.put("sensitiveDataOptOut", sneSale);
        values.put("knownChildApplicable", knownChildSale.toString());
        values.put("mspaCovered", com.lansano.otpublishers.headless.gpp.d_2.a(isMspaSensitiveStatus, 2));
        values.put("mspaOptOutMode", com.lansano.otpublishers.headless.gpp.d_2.a(mspaMode, 2));
        values.put("mspaServiceProvMode", com.lansano.otpublishers.headless.gpp.d_2.a(mspaServiceMode, 2));
        return com.lansano.otpublishers.headless.gpp.a_2.a(MapValuesBuilder.build(values, strArr));
    }

    @Override
    public Object createInstance() {
        // Valid only when value is a no-argument Constructor; passing null as the varargs array
        // invokes it with no arguments.
        Constructor constructor = (Constructor) this.value;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // Unwraps the exception thrown inside the constructor, so the RuntimeException's cause
            // is the real failure rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // An inaccessible constructor surfaces as an AssertionError, not a RuntimeException,
            // so handlers that catch RuntimeException do not see it.
            throw new AssertionError(e3);
        }
    }
}
