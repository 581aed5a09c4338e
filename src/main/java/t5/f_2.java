/* Stand-in: com.google.android.gms.maps.model.RuntimeRemoteException under its obfuscated name. */
package t5;

import android.os.RemoteException;

public final class f_2 extends RuntimeException {
    public f_2(RemoteException cause) {
        super(cause);
    }
}
