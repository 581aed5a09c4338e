/* Stand-in: segment.MapValuesBuilder under the name the app.gpp section builders use. */
package maps;

import java.util.Map;

public final class MapValuesBuilder {
    private MapValuesBuilder() {
    }

    public static String build(Map<String, String> values, String[] keys) {
        return segment.MapValuesBuilder.joinInOrder(values, keys);
    }
}
