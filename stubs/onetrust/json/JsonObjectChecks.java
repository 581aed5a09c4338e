/* Stand-in: the consent SDK's (OneTrust's) JSON check: a missing object counts as empty. */
package json;

import org.json.JSONObject;

public final class JsonObjectChecks {
    private JsonObjectChecks() {
    }

    public static boolean isEmpty(JSONObject object) {
        return object == null || object.length() == 0;
    }
}
