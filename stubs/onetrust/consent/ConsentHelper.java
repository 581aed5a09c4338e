/*
 * Stand-in: the consent SDK's (OneTrust's) consent lookups for its GPP section builders. A
 * category is one of the downloaded consent groups; its GPP opt-out code is 0 when the category
 * does not apply, 1 when the user refused (opted out), 2 when consent is given. A section is
 * skipped unless the GPP server data lists it among its "sections".
 */
package consent;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.ConsentStore;
import com.lansano.otpublishers.headless.gpp.GppBitEncoder;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentHelper {
    private final Context context;
    private final ConsentStore store;

    public ConsentHelper(Context context) {
        this.context = context;
        this.store = new ConsentStore(context);
    }

    public boolean hasCategory(String categoryId) {
        return categoryId != null && !categoryId.isEmpty() && store.status(categoryId) != -1;
    }

    public int getOptOutStatus(String categoryId) {
        if (!hasCategory(categoryId)) {
            return 0;
        }
        return store.status(categoryId) == 1 ? 2 : 1;
    }

    public int toCode(String categoryId) {
        return getOptOutStatus(categoryId);
    }

    public boolean shouldSkip(String section) {
        String data = context.getSharedPreferences(ConsentStore.NAME, Context.MODE_PRIVATE).getString(ConsentStore.GPP_SERVER_DATA, "");
        try {
            JSONArray sections = data.isEmpty() ? null : new JSONObject(data).optJSONArray("sections");
            for (int i = 0; sections != null && i < sections.length(); i++) {
                if (section.equals(sections.optString(i))) {
                    return false;
                }
            }
        } catch (JSONException e) {
            // unreadable server data names no section
        }
        return true;
    }

    public boolean isExcluded(String section) {
        return shouldSkip(section);
    }

    public static int toBit(boolean value) {
        return value ? 1 : 0;
    }

    /** The 2-bit codes of the keys present in the map, in the keys' order. */
    public static StringBuilder buildBitString(Map<String, Integer> codes, String[] keys) {
        StringBuilder bits = new StringBuilder();
        for (String key : keys) {
            Integer code = codes.get(key);
            if (code != null) {
                bits.append(GppBitEncoder.encode(code, 2));
            }
        }
        return bits;
    }

    public static StringBuilder encodeInOrder(Map<String, Integer> codes, String[] keys) {
        return buildBitString(codes, keys);
    }
}
