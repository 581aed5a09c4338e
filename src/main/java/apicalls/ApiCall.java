/*
 * Stand-in: Play Services' TaskApiCall and its Builder under readable names: call is the RemoteCall
 * the client runs against Google Play services (here the device stand-in), methodKey the call's
 * method key.
 */
package apicalls;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import playservices.LocationDevice;

public final class ApiCall {
    public final RemoteCall<LocationDevice, TaskCompletionSource<Object>> call;
    public final int methodKey;

    ApiCall(RemoteCall<LocationDevice, TaskCompletionSource<Object>> call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public static final class Builder {
        public boolean autoResolveMissingFeatures;
        public RemoteCall call;
        public int methodKey;

        public ApiCall build() {
            return new ApiCall(call, methodKey);
        }
    }
}
