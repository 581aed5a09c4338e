/*
 * Reads the ActionState.SavedState stored under "save_key_state" in a Bundle and returns it as a
 * Serializable.
 */
package app.diff;

import android.os.Bundle;

import actions.ActionState;

import java.io.Serializable;

public final class BundleExtensionsKt {
    public static Serializable getSavedState(Bundle bundle) {
        return bundle.getSerializable("save_key_state", ActionState.SavedState.class);
    }
}
