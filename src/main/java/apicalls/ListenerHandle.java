/*
 * Stand-in: Play Services' ListenerHolder.ListenerKey under a readable name, Builder being
 * ListenerHolders.createListenerKey(listener, listenerType).
 */
package apicalls;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

public final class ListenerHandle {
    private ListenerHandle() {
    }

    public static final class Builder {
        public final ListenerHolder.ListenerKey<Object> key;

        public Builder(Object listener, String listenerType) {
            this.key = ListenerHolders.createListenerKey(listener, listenerType);
        }
    }
}
