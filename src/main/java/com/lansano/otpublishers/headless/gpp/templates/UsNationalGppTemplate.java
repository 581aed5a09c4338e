/*
 * Reads the stored GPP server data and turns its category IDs and general flags into US National
 * notice, opt-out, known-child, sensitive-data, personal-data and MSPA fields, then encodes them
 * as one segment stored under IABGPP_7_String. saveUsNationalString checks
 * ConsentHelper.shouldSkip, calls buildUsNationalString, and writes only a non-empty result to the
 * default shared preferences. The builder chooses the profile or default-user store, parses
 * OT_GPP_SERVER_DATA, fills a map of bit strings by field name and joins them in a fixed key order
 * before GppStringBuilder.encodeSegment.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import consent.ConsentHelper;

import prefs.PrefsWriter;

import json.JsonObjectChecks;

import segment.MapValuesBuilder;

import maputil.MapPutHelper;

import common.ProfileChecker;
import common.LogHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.StringChecks;
import com.lansano.otpublishers.headless.gpp.GppBitEncoder;
import com.lansano.otpublishers.headless.gpp.GppInitializer;
import com.lansano.otpublishers.headless.gpp.GppStringBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the IABGPP_7_String for the US National Privacy kit.
 */
public final class UsNationalGppTemplate {

    /**
     * Used to open both preference stores and passed to each ConsentHelper, ProfilePreferences and
     * GppInitializer created here.
     */
    public final Context mActivity;

    public UsNationalGppTemplate(Context context) {
        mActivity = context;
    }

    /** Builds the US National GPP string and persists it to SharedPreferences under key {@code IABGPP_7_String}. */
    public void saveUsNationalString() {
        // Exceptions are logged at level 6 and not rethrown, so the stored IABGPP_7_String is left
        // unchanged. This includes a JSONException when categoryIds or general is not an object.
        try {
            ConsentHelper CS = new ConsentHelper(mActivity);
            if (CS.shouldSkip("USNATIONAL")) return;

            String usNationalString = buildUsNationalString();

            OTLogger.c("OneTrust", 4, "Gpp - US NATIONAL String : " + usNationalString);

            // An empty build result is never written, so a prior value survives when the server
            // data has no usable categoryIds.
            if (!StringChecks.isNullOrEmpty(usNationalString)) {
                PrefsWriter.putString(PreferenceManager.getDefaultSharedPreferences(mActivity), "IABGPP_7_String", usNationalString);
            }
        } catch (Exception exp) {
            OTLogger.c("OneTrust", 6, "computeUSNationalString failed:" + exp);
        }
    }

    /** Builds the encoded US National GPP string from the stored GPP server data. */
    public String buildUsNationalString() throws JSONException {
        SharedPreferences otPrefs = mActivity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        boolean otProfileSyncEnabled = ProfileChecker.isProfileSyncEnabled(mActivity);
        // Null when profile sync is off; the read below then uses otPrefs instead. The active
        // profile ID itself is read from the default-user store.
        SharedPreferences profilePrefs = otProfileSyncEnabled
                ? new ProfilePreferences(mActivity, otPrefs, otPrefs.getString("OT_ACTIVE_PROFILE_ID", ""))
                : null;
        new GppInitializer(mActivity);

        JSONObject gppDataJSON = new JSONObject();
        String usNationalData = (otProfileSyncEnabled ? profilePrefs : otPrefs).getString("OT_GPP_SERVER_DATA", "");
        // Absent or malformed data leaves gppDataJSON empty, since a parse error is only logged.
        // The categoryIds check then returns an empty string.
        if (!StringChecks.isNullOrEmpty(usNationalData)) {
            try {
                gppDataJSON = new JSONObject(usNationalData);
            } catch (JSONException e) {
                LogHelper.logException("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
            }
        }

        // categoryIds must be a non-empty object. general may be missing or empty; then an empty
        // object is used and every optBoolean on it reads false.
        if (!gppDataJSON.has("categoryIds")) return "";
        JSONObject categoryIds = gppDataJSON.getJSONObject("categoryIds");
        JSONObject general = new JSONObject();
        if (gppDataJSON.has("general") && !JsonObjectChecks.isEmpty(gppDataJSON.getJSONObject("general"))) {
            general = gppDataJSON.getJSONObject("general");
        }

        if (JsonObjectChecks.isEmpty(categoryIds)) return "";

        ConsentHelper CS = new ConsentHelper(mActivity);

        // Notices come from hasCategory and opt-outs from getOptOutStatus, both on IDs read with
        // optString, which gives "" for a missing key. Unlike the known-child and sensitive
        // values, these opt-outs are read whatever the general flags say.
        int usSharingNotice = CS.hasCategory(categoryIds.optString("sharePI")) ? 1 : 0;
        int usSaleOptOutNotice = CS.hasCategory(categoryIds.optString("salePI")) ? 1 : 0;
        int usTargetingAdNotice = CS.hasCategory(categoryIds.optString("targetedAd")) ? 1 : 0;
        int usSaleOptOut = CS.getOptOutStatus(categoryIds.optString("salePI"));
        int usSharingOptOut = CS.getOptOutStatus(categoryIds.optString("sharePI"));
        int usTargetOptOut = CS.getOptOutStatus(categoryIds.optString("targetedAd"));
        int personalData = CS.getOptOutStatus(categoryIds.optString("personalData"));

        int usKnownChildSell = 0;
        int usKnownChildShare = 0;
        // Known-child values are looked up only when general.knownChildApplicable is true;
        // otherwise both stay 0.
        if (general.optBoolean("knownChildApplicable")) {
            usKnownChildSell = CS.getOptOutStatus(categoryIds.optString("personalDataConsentAboveAge"));
            usKnownChildShare = CS.getOptOutStatus(categoryIds.optString("personalDataConsentBelowAge"));
        }

        StringBuilder usKnownChildStream = new StringBuilder();

        Map<String, Integer> knownChildSensitiveOptOutMap = new HashMap<>();
        knownChildSensitiveOptOutMap.put("knownChildSell", usKnownChildSell);
        knownChildSensitiveOptOutMap.put("knownChildShare", usKnownChildShare);

        // add in Alphabetical order
        String[] knownChildMapValues = new String[]{"knownChildSell", "knownChildShare"};
        // Both keys were just put, so the null check never skips one. The stream always holds two
        // encoded values, sell before share, each with 2 as the encode argument.
        for (String value : knownChildMapValues) {
            Integer intValue = knownChildSensitiveOptOutMap.get(value);
            if (intValue != null) {
                usKnownChildStream.append(GppBitEncoder.encode(intValue, 2));
            }
        }

        // Sensitive data categories
        int usRace = 0;
        int usReligion = 0;
        int usHealth = 0;
        int usSexualOrientation = 0;
        int usImmigration = 0;
        int usGenetic = 0;
        int usBiometric = 0;
        int usGeolocation = 0;
        int usSensitivePI = 0;
        int usSensitiveSI = 0;
        int usUnionMembership = 0;
        int usCommunication = 0;

        // With the flag off, all twelve sensitive values stay 0 but still occupy their slots.
        if (general.optBoolean("sensitiveDataProcessApplicable")) {
            usRace = CS.getOptOutStatus(categoryIds.optString("race"));
            usReligion = CS.getOptOutStatus(categoryIds.optString("religion"));
            usHealth = CS.getOptOutStatus(categoryIds.optString("health"));
            usSexualOrientation = CS.getOptOutStatus(categoryIds.optString("sexualOrientation"));
            usImmigration = CS.getOptOutStatus(categoryIds.optString("immigration"));
            usGenetic = CS.getOptOutStatus(categoryIds.optString("genetic"));
            usBiometric = CS.getOptOutStatus(categoryIds.optString("biometric"));
            usGeolocation = CS.getOptOutStatus(categoryIds.optString("geolocation"));
            usSensitivePI = CS.getOptOutStatus(categoryIds.optString("sensitivePI"));
            usSensitiveSI = CS.getOptOutStatus(categoryIds.optString("sensitiveSI"));
            usUnionMembership = CS.getOptOutStatus(categoryIds.optString("unionMembership"));
            usCommunication = CS.getOptOutStatus(categoryIds.optString("communication"));
        }

        // Set the Sensitive DataOpt out map
        Map<String, Integer> usSensitiveOptOut = new HashMap<>();
        // The twelve sdp keys go to putPair in six pairs. The key array passed to buildBitString
        // sets their order in the bit string.
        MapPutHelper.putPair(usRace, usSensitiveOptOut, "sdp1", usReligion, "sdp2");
        MapPutHelper.putPair(usHealth, usSensitiveOptOut, "sdp3", usSexualOrientation, "sdp4");
        MapPutHelper.putPair(usImmigration, usSensitiveOptOut, "sdp5", usGenetic, "sdp6");
        MapPutHelper.putPair(usBiometric, usSensitiveOptOut, "sdp7", usGeolocation, "sdp8");
        MapPutHelper.putPair(usSensitivePI, usSensitiveOptOut, "sdp9", usSensitiveSI, "sdp10");
        MapPutHelper.putPair(usUnionMembership, usSensitiveOptOut, "sdp11", usCommunication, "sdp12");

        // The string form is searched for a '1' below. One opted-out sensitive category among
        // eleven zeros is enough to set both the processing notice and the limit notice to 1.
        StringBuilder usSensitiveDataOptOutFields = ConsentHelper.buildBitString(usSensitiveOptOut, new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8", "sdp9", "sdp10", "sdp11", "sdp12"});

        // usSensitiveDataProcessingNotice: 1 if any sensitive data opt-out bit is set
        int usSensitiveDataProcessingNotice = usSensitiveDataOptOutFields.toString().contains("1") ? 1 : 0;

        boolean isMSPA = general.optBoolean("isMSPAEnabled");
        int mspaCovered = ConsentHelper.toBit(isMSPA);
        int mspaOptOutMode = 0;
        int mspaServiceProvMode = 0;

        // When the mode is "Opt-Out", the opt-out mode gets a true flag and the service-provider
        // mode gets a false one. Any other non-empty mode reverses them. An empty mode, or MSPA
        // turned off, leaves both at 0.
        if (isMSPA) {
            String mspaOptionMode = general.optString("mspaOptionMode");
            if (!StringChecks.isNullOrEmpty(mspaOptionMode)) {
                boolean isSaleOfDataOptOut = "Opt-Out".equals(mspaOptionMode);
                mspaOptOutMode = ConsentHelper.toBit(isSaleOfDataOptOut);
                mspaServiceProvMode = ConsentHelper.toBit(!isSaleOfDataOptOut);
            }
        }

        Map<String, String> segmentFieldsMap = new HashMap<>();

        segmentFieldsMap.put("Version", GppBitEncoder.encode(1, 6));
        segmentFieldsMap.put("sharingNotice", GppBitEncoder.encode(usSharingNotice, 2));
        segmentFieldsMap.put("saleOptOutNotice", GppBitEncoder.encode(usSaleOptOutNotice, 2));
        // sharingOptOutNotice reuses the sharing notice value, and sensitiveDataLimitNotice below
        // reuses the processing notice, so each pair is always encoded identically.
        segmentFieldsMap.put("sharingOptOutNotice", GppBitEncoder.encode(usSharingNotice, 2));
        segmentFieldsMap.put("targetingAdNotice", GppBitEncoder.encode(usTargetingAdNotice, 2));
        segmentFieldsMap.put("sensitiveDataProcessingNotice", GppBitEncoder.encode(usSensitiveDataProcessingNotice, 2));
        segmentFieldsMap.put("sensitiveDataLimitNotice", GppBitEncoder.encode(usSensitiveDataProcessingNotice, 2));
        segmentFieldsMap.put("saleOptOut", GppBitEncoder.encode(usSaleOptOut, 2));
        segmentFieldsMap.put("sharingOptOut", GppBitEncoder.encode(usSharingOptOut, 2));
        segmentFieldsMap.put("targetOptOut", GppBitEncoder.encode(usTargetOptOut, 2));
        segmentFieldsMap.put("personalData", GppBitEncoder.encode(personalData, 2));
        // These two already hold finished bit strings and are stored without another encode call.
        segmentFieldsMap.put("knownChildApplicable", usKnownChildStream.toString());
        segmentFieldsMap.put("sensitiveDataOptOut", usSensitiveDataOptOutFields.toString());
        segmentFieldsMap.put("mspaCovered", GppBitEncoder.encode(mspaCovered, 2));
        segmentFieldsMap.put("mspaOptOutMode", GppBitEncoder.encode(mspaOptOutMode, 2));
        segmentFieldsMap.put("mspaServiceProvMode", GppBitEncoder.encode(mspaServiceProvMode, 2));

        // Field order is set only by this key array, because HashMap keeps none. For example,
        // sensitiveDataOptOut and knownChildApplicable come before personalData here although they
        // were put in another order. Any change to the array shifts every later field in the
        // segment.
        String segment =
                GppStringBuilder.encodeSegment(
                        MapValuesBuilder.joinInOrder(segmentFieldsMap,
                                new String[]{
                                        "Version",
                                        "sharingNotice",
                                        "saleOptOutNotice",
                                        "sharingOptOutNotice",
                                        "targetingAdNotice",
                                        "sensitiveDataProcessingNotice",
                                        "sensitiveDataLimitNotice",
                                        "saleOptOut",
                                        "sharingOptOut",
                                        "targetOptOut",
                                        "sensitiveDataOptOut",
                                        "knownChildApplicable",
                                        "personalData",
                                        "mspaCovered",
                                        "mspaOptOutMode",
                                        "mspaServiceProvMode",
                                }
                        )
                );

        return segment;
    }

}
