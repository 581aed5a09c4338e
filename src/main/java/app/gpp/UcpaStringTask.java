/*
 * Builds the GPP section string for UCPA and stores it under "IABGPP_11_String". It follows the
 * same pipeline as the CTDPA builder: exclusion check, profile-aware read of the cached server
 * JSON, category codes from ConsentHelper, and keyed encoding in a fixed order. It differs by
 * encoding eight sensitive-data category codes and deriving a sensitive-processing notice from
 * them. createInstance treats the same value field as a reflective Type and returns an empty
 * EnumSet for it.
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

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.TypeMismatchException;

public final class UcpaStringTask implements ValueProvider {
    /**
     * Holds a Context for the build path and a Type for createInstance; the wrong kind fails with
     * ClassCastException, which only computeAndStore catches.
     */
    public final Object value;

    public UcpaStringTask(Object obj) {
        this.value = obj;
    }

    public void computeAndStore() {
        Context appContext = (Context) this.value;
        try {
            // An excluded UCPA section returns silently before building, leaving any stored
            // "IABGPP_11_String" untouched.
            boolean isExcludedFromConsent = new ConsentHelper(appContext).isExcluded("UCPA");
            if (isExcludedFromConsent) {
                return;
            }
            String ucpaString = buildUcpaString();
            OTLogger.c("OneTrust", 4, "Gpp - UCPA (Utah) String : " + ucpaString);
            // Skips the write whenever a_2.k returns true for the string, which covers the ""
            // returned when category data is absent.
            if (!com.lansano.otpublishers.headless.Internal.a_2.k(ucpaString)) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                PrefsWriter.put(sharedPreferences, "IABGPP_11_String", ucpaString);
            }
        } catch (Exception e) {
            // Logged at level 6 and swallowed; a JSONException from a categoryIds or general entry
            // that is not an object also ends up here.
            OTLogger.c("OneTrust", 6, "computeUtahString failed:" + e);
        }
    }

    public String buildUcpaString() throws JSONException {
        boolean z;
        SharedPreferences obj;
        JSONObject logErrorPrefsEditor;
        Context appContext = (Context) this.value;
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        // When several profiles exist, reads go through a g_2 for the active profile id; z selects
        // that source for the getString below.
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
        // Empty and malformed server data both become an empty object, which fails the categoryIds
        // check below.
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
        // A missing or empty categoryIds returns "", so no partial section string is ever
        // produced.
        if (!logErrorPrefsEditor.has("categoryIds")) {
            return "";
        }
        JSONObject categoryConsents = logErrorPrefsEditor.getJSONObject("categoryIds");
        JSONObject ucpaGeneral2 = new JSONObject();
        if (logErrorPrefsEditor.has("general") && !JsonObjectChecks.isEmpty(logErrorPrefsEditor.getJSONObject("general"))) {
            ucpaGeneral2 = logErrorPrefsEditor.getJSONObject("general");
        }
        if (JsonObjectChecks.isEmpty(categoryConsents)) {
            return "";
        }
        ConsentHelper consentHelper = new ConsentHelper(appContext);
        String salePI = categoryConsents.optString("salePI");
        String targetedAd = categoryConsents.optString("targetedAd");
        // Each notice bit is 1 when ConsentHelper knows the category id; for example, a known
        // targetedAd with an unknown salePI gives sharingNotice 1, saleOptOutNotice 0 and
        // targetingAdNotice 1.
        int isActive = (consentHelper.hasCategory(salePI) || consentHelper.hasCategory(targetedAd)) ? 1 : 0;
        int isSaleOptOutBit = consentHelper.hasCategory(categoryConsents.optString("salePI")) ? 1 : 0;
        int isTargetingAdOptOutBit = consentHelper.hasCategory(categoryConsents.optString("targetedAd")) ? 1 : 0;
        int consentSaleStatus = consentHelper.toCode(salePI);
        int consentTargetStatus = consentHelper.toCode(targetedAd);
        // Unlike the CTDPA builder, knownChildApplicable here is the knownChildSell code alone and
        // is not gated by any general flag.
        int consentSensitiveStatus = consentHelper.toCode(categoryConsents.optString("knownChildSell"));
        int raceStatus = 0;
        int religionStatus = 0;
        int sexualOrientationStatus = 0;
        int immigrationStatus = 0;
        int healthStatus = 0;
        int geneticStatus = 0;
        int biometricStatus = 0;
        int geolocationStatus = 0;
        // The eight sensitive categories are looked up only when sensitiveDataProcessApplicable is
        // true; otherwise every code stays 0.
        if (ucpaGeneral2.optBoolean("sensitiveDataProcessApplicable")) {
            raceStatus = consentHelper.toCode(categoryConsents.optString("race"));
            religionStatus = consentHelper.toCode(categoryConsents.optString("religion"));
            sexualOrientationStatus = consentHelper.toCode(categoryConsents.optString("sexualOrientation"));
            immigrationStatus = consentHelper.toCode(categoryConsents.optString("immigration"));
            healthStatus = consentHelper.toCode(categoryConsents.optString("health"));
            geneticStatus = consentHelper.toCode(categoryConsents.optString("genetic"));
            biometricStatus = consentHelper.toCode(categoryConsents.optString("biometric"));
            geolocationStatus = consentHelper.toCode(categoryConsents.optString("geolocation"));
        }
        // Stores race, religion, sexual orientation, immigration, health, genetic, biometric and
        // geolocation under sdp1 to sdp8. encodeInOrder reads them back by the key array, so key
        // names and order must stay in step.
        HashMap values = new HashMap();
        MapPutHelper.putPair(raceStatus, values, "sdp1", religionStatus, "sdp2");
        MapPutHelper.putPair(sexualOrientationStatus, values, "sdp3", immigrationStatus, "sdp4");
        MapPutHelper.putPair(healthStatus, values, "sdp5", geneticStatus, "sdp6");
        MapPutHelper.putPair(biometricStatus, values, "sdp7", geolocationStatus, "sdp8");
        StringBuilder snSale = ConsentHelper.encodeInOrder(values,
                new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8"});
        String string2 = snSale.toString();
        // sensitiveDataProcessingNotice is 1 when the encoded string contains any '1' character,
        // so a single category whose code encodes with a '1' raises it; a string with no '1' gives
        // 0.
        int isSensitiveProcessingUsed = string2.contains("1") ? 1 : 0;
        String sneSale = snSale.toString();
        boolean bitValue = ucpaGeneral2.optBoolean("isMSPAEnabled");
        int isMspaSensitiveStatus = ConsentHelper.toBit(bitValue);
        int mspaMode = 0;
        int mspaServiceMode;
        // If MSPA is disabled, or a_2.k rejects mspaOptionMode, both modes are 0. "Opt-Out" gives
        // 1 and 0. Any other accepted value gives 0 and 1.
        if (bitValue) {
            String mspaOption = ucpaGeneral2.optString("mspaOptionMode");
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
        // Key sequence for MapValuesBuilder.build; sensitiveDataProcessingNotice sits after
        // targetingAdNotice, and every name needs a matching entry in values2.
        String[] strArr = {"Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice", "sensitiveDataProcessingNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"};
        HashMap values2 = new HashMap();
        values2.put("Version", com.lansano.otpublishers.headless.gpp.d_2.a(1, 6));
        values2.put("sharingNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isActive, 2));
        values2.put("saleOptOutNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isSaleOptOutBit, 2));
        values2.put("targetingAdNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isTargetingAdOptOutBit, 2));
        values2.put("sensitiveDataProcessingNotice", com.lansano.otpublishers.headless.gpp.d_2.a(isSensitiveProcessingUsed, 2));
        values2.put("saleOptOut", com.lansano.otpublishers.headless.gpp.d_2.a(consentSaleStatus, 2));
        values2.put("targetOptOut", com.lansano.otpublishers.headless.gpp.d_2.a(consentTargetStatus, 2));
        values2.put("sensitiveDataOptOut", sneSale);
        values2.put("knownChildApplicable", com.lansano.otpublishers.headless.gpp.d_2.a(consentSensitiveStatus, 2));
        values2.put("mspaCovered", com.lansano.otpublishers.headless.gpp.d_2.a(isMspaSensitiveStatus, 2));
        values2.put("mspaOptOutMode", com.lansano.otpublishers.headless.gpp.d_2.a(mspaMode, 2));
        values2.put("mspaServiceProvMode", com.lansano.otpublishers.headless.gpp.d_2.a(mspaServiceMode, 2));
        return com.lansano.otpublishers.headless.gpp.a_2.a(MapValuesBuilder.build(values2, strArr));
    }

    @Override
    public Object createInstance() {
        // Expects a parameterized EnumSet type such as EnumSet<TimeUnit>, which yields
        // EnumSet.noneOf(TimeUnit.class), an empty mutable set.
        Type type = (Type) this.value;
        // A raw EnumSet class is not a ParameterizedType and is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new TypeMismatchException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A wildcard or type-variable argument is not a Class and falls through to the exception;
        // EnumSet.noneOf itself throws ClassCastException for a class that is not an enum.
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new TypeMismatchException("Invalid EnumSet type: " + type.toString());
    }
}
