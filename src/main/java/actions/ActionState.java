/* The state an action keeps across its screen's re-creation, saved in a Bundle under "save_key_state". */
package actions;

import java.io.Serializable;

public final class ActionState {
    private ActionState() {
    }

    public static final class SavedState implements Serializable {
    }
}
