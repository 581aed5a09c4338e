/* Stand-in: the consent SDK's (OneTrust's) GPP field joiner: the values of the keys present, in the keys' order. */
package segment;

import java.util.Map;

public final class MapValuesBuilder {
    private MapValuesBuilder() {
    }

    public static String joinInOrder(Map<String, String> values, String[] keys) {
        StringBuilder joined = new StringBuilder();
        for (String key : keys) {
            String value = values.get(key);
            if (value != null) {
                joined.append(value);
            }
        }
        return joined.toString();
    }
}
