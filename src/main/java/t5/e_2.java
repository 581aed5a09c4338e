/* Stand-in: com.google.android.gms.maps.model.MarkerOptions under its obfuscated name, over the options it holds. */
package t5;

import com.google.android.gms.maps.model.MarkerOptions;

public final class e_2 {
    public final MarkerOptions options;

    public e_2(MarkerOptions options) {
        this.options = options;
    }
}
