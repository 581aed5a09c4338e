/*
 * Remote-state entry type that adds nothing to RemoteStateEntry and passes its string, JSON value
 * and boolean straight to it.
 */
package interests;

import com.allevan.core.remotestate.RemoteStateEntry;

import kotlinx.serialization.json.JsonElement;

public final class InterestsRemoteStateEntry extends RemoteStateEntry {
    public InterestsRemoteStateEntry(String str, JsonElement jsonElement, boolean z) {
        super(str, jsonElement, z);
    }
}
