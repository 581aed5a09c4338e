/*
 * Adapts guest lookup results into a single string-or-null callback. Both entry points report
 * through the Function1 held in callback, which the constructor always fills with a SwidSink, so
 * the SWID ends up handed to that sink's receiver.
 */
package app.myid;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.evtetec.id.android.Guest;
import com.evtetec.id.android.GuestCallbackData;
import com.evtetec.id.android.Profile;

import r4.t_2;
import r4.u_2;

public final class SwidCallback implements t_2 {

    /**
     * Called exactly once per a or b call; the Unit it returns is ignored.
     */
    public final Function1<String, Unit> callback;

    public SwidCallback(SwidSink swidSink) {
        this.callback = swidSink;
    }

    /**
     * Always reports null, whatever the guest data holds; the data must still be a
     * GuestCallbackData or the cast throws first.
     */
    @Override
    public final void a(u_2 callbackData) {
        GuestCallbackData guestCallbackData = (GuestCallbackData) callbackData;
        this.callback.invoke(null);
    }

    // Passes on the guest's SWID, or null when there is no guest or profile.
    @Override
    public final void b(u_2 callbackData) {
        Guest guest = ((GuestCallbackData) callbackData).getGuest();
        Profile profile;
        String swid;
        if (guest != null && (profile = guest.getProfile()) != null) {
            swid = profile.getSwid();
        } else {
            swid = null;
        }
        this.callback.invoke(swid);
    }
}
