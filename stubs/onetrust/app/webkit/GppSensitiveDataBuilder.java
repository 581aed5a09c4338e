/*
 * Stand-in: the consent SDK's (OneTrust's) sensitive-data field of the Connecticut (CTDPA) GPP
 * section: the opt-out codes of its eight sensitive categories, 2 bits each, all 0 unless the
 * server data's general flags say sensitive data processing applies.
 */
package app.webkit;

import consent.ConsentHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class GppSensitiveDataBuilder {
    private static final String[] CATEGORIES = {"race", "religion", "health", "sexualOrientation", "immigration", "genetic", "biometric", "geolocation"};

    private GppSensitiveDataBuilder() {
    }

    public static StringBuilder build(JSONObject general, JSONObject categoryIds, ConsentHelper helper) {
        boolean applicable = general.optBoolean("sensitiveDataProcessApplicable");
        Map<String, Integer> codes = new HashMap<>();
        for (String category : CATEGORIES) {
            codes.put(category, applicable ? helper.getOptOutStatus(categoryIds.optString(category)) : 0);
        }
        return ConsentHelper.buildBitString(codes, CATEGORIES);
    }
}
