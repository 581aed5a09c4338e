/*
 * Submits the owning ActionSheet when the keyboard reports the Done action; any other action is
 * ignored. Returning false means the text view still runs its default handling for every action,
 * Done included.
 */
package app.actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final ActionSheet owner;

    public EditorActionHandler(ActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ActionSheet.Companion companion = ActionSheet.Companion;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.owner.submit();
        }

        return false;
    }
}
