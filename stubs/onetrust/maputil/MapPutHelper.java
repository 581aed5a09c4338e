/* Stand-in: the consent SDK's (OneTrust's) helper that puts two codes into a map at once. */
package maputil;

import java.util.Map;

public final class MapPutHelper {
    private MapPutHelper() {
    }

    public static void putPair(int first, Map<String, Integer> map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
