/*
 * Reads the stored GPP server data, turns its category IDs and general flags into Colorado notice,
 * opt-out, sensitive-data and MSPA fields, encodes them as one segment and stores it as
 * IABGPP_10_String. saveColoradoString is the entry point: it asks ConsentHelper whether the
 * Colorado section should be skipped, calls buildColoradoString, and writes only a non-empty
 * result to the default shared preferences. buildColoradoString picks the profile store or the
 * default-user store, parses OT_GPP_SERVER_DATA, fills a map of bit strings keyed by field name
 * and joins them in a fixed key order before GppStringBuilder.encodeSegment.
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
 * Builds the IABGPP_10_String for the Colorado Privacy Act (CPA) kit.
 */
public final class ColoradoGppTemplate {

    /**
     * Used to open both preference stores and passed to each ConsentHelper, ProfilePreferences and
     * GppInitializer created here.
     */
    public final Context context;

    public ColoradoGppTemplate(Context context) {
        this.context = context;
    }

    /** Builds the Colorado GPP string and persists it to SharedPreferences under key {@code IABGPP_10_String}. */
    public void saveColoradoString() {
        // Any exception from the build is logged at level 6 and not rethrown, so the stored
        // IABGPP_10_String is left as it was. This includes a JSONException when categoryIds or
        // general is not an object.
        try {
            ConsentHelper CS = new ConsentHelper(context);
            if (CS.shouldSkip("COLORADO")) return;

            String coloradoString = buildColoradoString();

            OTLogger.c("OneTrust", 4, "Gpp - CPA (Colorado) String : " + coloradoString);

            // An empty result means there were no usable categoryIds; it is never written, so an
            // earlier value survives.
            if (!StringChecks.isNullOrEmpty(coloradoString)) {
                PrefsWriter.putString(PreferenceManager.getDefaultSharedPreferences(context), "IABGPP_10_String", coloradoString);
            }
        } catch (Exception exp) {
            OTLogger.c("OneTrust", 6, "computeColoradoString failed:" + exp);
        }
    }

    /** Builds the encoded Colorado GPP string from the stored GPP server data. */
    public String buildColoradoString() throws JSONException {
        SharedPreferences otPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        boolean otProfileSyncEnabled = ProfileChecker.isProfileSyncEnabled(context);
        // Null when profile sync is off; the read below then takes otPrefs, so the null is never
        // dereferenced.
        SharedPreferences profilePrefs = otProfileSyncEnabled
                ? new ProfilePreferences(context, otPrefs, otPrefs.getString("OT_ACTIVE_PROFILE_ID", ""))
                : null;
        new GppInitializer(context);

        JSONObject gppDataJSON = new JSONObject();
        String coloradoData = (otProfileSyncEnabled ? profilePrefs : otPrefs).getString("OT_GPP_SERVER_DATA", "");
        // Absent or malformed data leaves gppDataJSON empty, since a parse error is only logged.
        // The categoryIds check below then returns an empty string.
        if (!StringChecks.isNullOrEmpty(coloradoData)) {
            try {
                gppDataJSON = new JSONObject(coloradoData);
            } catch (JSONException e) {
                LogHelper.logException("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
            }
        }

        // A missing or empty general leaves an empty object, so every optBoolean on it reads false
        // and the sensitive-data and MSPA fields stay 0.
        if (!gppDataJSON.has("categoryIds")) return "";
        JSONObject categoryIds = gppDataJSON.getJSONObject("categoryIds");
        JSONObject general = new JSONObject();
        if (gppDataJSON.has("general") && !JsonObjectChecks.isEmpty(gppDataJSON.getJSONObject("general"))) {
            general = gppDataJSON.getJSONObject("general");
        }

        if (JsonObjectChecks.isEmpty(categoryIds)) return "";

        ConsentHelper CS = new ConsentHelper(context);

        String salePiPresent = categoryIds.optString("salePI");
        String targetedAdPresent = categoryIds.optString("targetedAd");

        // The sharing notice is set when either the sale or the targeted-ad category is present.
        // Example: with salePI present and targetedAd absent, sharingNotice is 1, saleOptOutNotice
        // is 1 and targetingAdNotice is 0. A missing ID reaches hasCategory as "" because
        // optString returns that for absent keys.
        int coloradoSharingNotice = (CS.hasCategory(salePiPresent) || CS.hasCategory(targetedAdPresent)) ? 1 : 0;
        int coloradoSaleOptOutNotice = CS.hasCategory(categoryIds.optString("salePI")) ? 1 : 0;
        int coloradoTargetingAdNotice = CS.hasCategory(categoryIds.optString("targetedAd")) ? 1 : 0;
        int coloradoSaleOptOut = CS.getOptOutStatus(salePiPresent);
        int coloradoTargetOptOut = CS.getOptOutStatus(targetedAdPresent);
        int coloradoKnownChild = CS.getOptOutStatus(categoryIds.optString("knownChildSell"));

        // Sensitive data categories
        int coloradoRace = 0;
        int coloradoReligion = 0;
        int coloradoHealth = 0;
        int coloradoSexualOrientation = 0;
        int coloradoImmigration = 0;
        int coloradoGenetic = 0;
        int coloradoBiometric = 0;

        // Sensitive-data values are looked up only when this flag is true. Otherwise all seven
        // stay 0 but still fill their slots.
        if (general.optBoolean("sensitiveDataProcessApplicable")) {
            coloradoRace = CS.getOptOutStatus(categoryIds.optString("race"));
            coloradoReligion = CS.getOptOutStatus(categoryIds.optString("religion"));
            coloradoHealth = CS.getOptOutStatus(categoryIds.optString("health"));
            coloradoSexualOrientation = CS.getOptOutStatus(categoryIds.optString("sexualOrientation"));
            coloradoImmigration = CS.getOptOutStatus(categoryIds.optString("immigration"));
            coloradoGenetic = CS.getOptOutStatus(categoryIds.optString("genetic"));
            coloradoBiometric = CS.getOptOutStatus(categoryIds.optString("biometric"));
        }

        Map<String, Integer> coloradoSensitiveOptOut = new HashMap<>();
        // The sdp keys go to putPair two at a time, so the seventh key needs a plain put. The key
        // array passed to buildBitString, not the map, fixes the order of the seven fields.
        MapPutHelper.putPair(coloradoRace, coloradoSensitiveOptOut, "sdp1", coloradoReligion, "sdp2");
        MapPutHelper.putPair(coloradoHealth, coloradoSensitiveOptOut, "sdp3", coloradoSexualOrientation, "sdp4");
        MapPutHelper.putPair(coloradoImmigration, coloradoSensitiveOptOut, "sdp5", coloradoGenetic, "sdp6");
        coloradoSensitiveOptOut.put("sdp7", coloradoBiometric);

        StringBuilder sensitiveDataOptOutFields = ConsentHelper.buildBitString(coloradoSensitiveOptOut, new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7"});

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

        // The version is encoded with 6 as the second argument and every other field with 2.
        // sensitiveDataOptOut is already a bit string and is stored as is.
        segmentFieldsMap.put("Version", GppBitEncoder.encode(1, 6));
        segmentFieldsMap.put("sharingNotice", GppBitEncoder.encode(coloradoSharingNotice, 2));
        segmentFieldsMap.put("saleOptOutNotice", GppBitEncoder.encode(coloradoSaleOptOutNotice, 2));
        segmentFieldsMap.put("targetingAdNotice", GppBitEncoder.encode(coloradoTargetingAdNotice, 2));
        segmentFieldsMap.put("saleOptOut", GppBitEncoder.encode(coloradoSaleOptOut, 2));
        segmentFieldsMap.put("targetOptOut", GppBitEncoder.encode(coloradoTargetOptOut, 2));
        segmentFieldsMap.put("knownChildApplicable", GppBitEncoder.encode(coloradoKnownChild, 2));
        segmentFieldsMap.put("sensitiveDataOptOut", sensitiveDataOptOutFields.toString());
        segmentFieldsMap.put("mspaCovered", GppBitEncoder.encode(mspaCovered, 2));
        segmentFieldsMap.put("mspaOptOutMode", GppBitEncoder.encode(mspaOptOutMode, 2));
        segmentFieldsMap.put("mspaServiceProvMode", GppBitEncoder.encode(mspaServiceProvMode, 2));

        // HashMap keeps no order, so this key array alone sets field order. For example,
        // sensitiveDataOptOut precedes knownChildApplicable here although it was put later.
        // Reordering the array changes the encoded segment.
        String segment =
                GppStringBuilder.encodeSegment(
                        MapValuesBuilder.joinInOrder(segmentFieldsMap,
                                new String[]{
                                        "Version",
                                        "sharingNotice",
                                        "saleOptOutNotice",
                                        "targetingAdNotice",
                                        "saleOptOut",
                                        "targetOptOut",
                                        "sensitiveDataOptOut",
                                        "knownChildApplicable",
                                        "mspaCovered",
                                        "mspaOptOutMode",
                                        "mspaServiceProvMode",
                                }
                        )
                );

        return segment;
    }
}
