/* Stand-in: ResolvableApiException under its obfuscated name, an ApiException with a resolution. */
package X4;

import com.google.android.gms.common.api.Status;

public class i_2 extends b_2 {
    public i_2(Status status) {
        super(status);
    }
}
