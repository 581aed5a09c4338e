/*
 * Sends a view click to one of three targets, chosen by kind: 0 moves an ActionSheet to its email
 * step, 1 sends an event from an H0_2 target, and any other value passes a c_2 target to c_2.a.
 * The target is stored untyped and cast on each click, so kind must match its class or the click
 * throws ClassCastException.
 */
package app.actions;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.fragment.H0_2;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ActionSheet.Companion companion = ActionSheet.Companion;
                this.ownerFor0().showStep(ActionSheet.Step.ENTER_EMAIL);

                return;
            } // case 0 end
            case 1: {
                H0_2 owner = this.ownerFor1();

                owner.getClass();
                // Builds a b_2 event with constructor argument 16, copies the owner's A1 into b,
                // and sets c to 1 when o1 is checked and to 0 otherwise.
                com.lansano.otpublishers.headless.Internal.Event.b_2 event = new com.lansano.otpublishers.headless.Internal.Event.b_2(16);
                event.b = owner.A1;
                event.c = owner.o1.isChecked() ? 1 : 0;
                com.lansano.otpublishers.headless.Internal.Event.a_2 listener = owner.N1;

                // When N1 is unset, the event is dropped and only a message at level 6 is logged,
                // so no exception reaches the caller.
                if (listener != null) {
                    listener.a(event);
                } else {
                    OTLogger.c("OneTrust", 6,
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }

                return;
            } // case 1 end
            // Every kind other than 0 and 1 ends up here.
            default: {

                androidx.media3.ui.c_2.a(this.ownerFor2());

                return;
            } // case 2 end
        } // switch end
    } // onClick func end
    private ActionSheet ownerFor0() {
        return (ActionSheet) this.target;
    }
    private H0_2 ownerFor1() {
        return (H0_2) this.target;
    }
    private androidx.media3.ui.c_2 ownerFor2() {
        return (androidx.media3.ui.c_2) this.target;
    }
}
