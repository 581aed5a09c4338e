/* Stand-in: com.google.android.gms.maps.model.MapStyleOptions under its obfuscated name. */
package t5;

import com.google.android.gms.maps.model.MapStyleOptions;

public final class c_2 {
    public final MapStyleOptions options;

    public c_2(String json) {
        this.options = new MapStyleOptions(json);
    }
}
