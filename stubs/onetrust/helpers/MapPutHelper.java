/* Stand-in: maputil.MapPutHelper under the name the app.gpp section builders use. */
package helpers;

import java.util.Map;

public final class MapPutHelper {
    private MapPutHelper() {
    }

    public static void putPair(int first, Map<String, Integer> map, String firstKey, int second, String secondKey) {
        maputil.MapPutHelper.putPair(first, map, firstKey, second, secondKey);
    }
}
