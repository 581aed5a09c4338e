/*
 * Coroutine body run after a successful check-in. It passes 3 to the fragment's bottom sheet
 * behaviour if one exists, records a screen view for the success screen, and hides the progress
 * view that CheckInStartCoroutine showed. It never suspends, so all three steps run in order on a
 * single resume.
 */
package elvetix;

import analytics.AnalyticsKt;

import Je.E_2;

import Je.q_2;

import Ke.A_2;

import Oe.a_2;

import Pe.i_2;

import We.p_2;

import app.settings.CommonUtils;

import analytics.model.ScreenInfo;

import analytics.screen.ScreenViewEvent;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allevan.thuzi.elvetix.ElvetixLayoutData;

import sg.D_2;

import Ne.d_2;

import Pe.e_2;

@e_2(c = "com.allevan.thuzi.elvetix.ui.fragment.ElvetixFragment$onCheckInSuccess$2", f = "ElvetixFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckInSuccessCoroutine extends i_2 implements p_2 {
    public final ElvetixFragment this$0;

    public CheckInSuccessCoroutine(ElvetixFragment elvetixFragment, d_2<? super CheckInSuccessCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = elvetixFragment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((CheckInSuccessCoroutine) t((d_2) obj2, (D_2) obj)).v(E_2.a);
    }

    @Override
    public final d_2 t(d_2 completion, Object obj) {
        return new CheckInSuccessCoroutine(this.this$0, completion);
    }

    @Override
    public final Object v(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        ElvetixFragment elvetixFragment = this.this$0;
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = elvetixFragment.bottomSheetBehavior;
        // Without a bottom sheet behaviour the sheet step is skipped, but tracking and hiding the
        // progress view still happen.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(3);
        }
        // The layout's tracking screen name is combined with " Success" by A2.c_2.b and reported
        // together with the fixed identifier "thuzi_fan_scan_checkin".
        AnalyticsKt.track(CommonUtils.getInstance(), new ScreenViewEvent(new ScreenInfo(A2.c_2.b(((ElvetixLayoutData) elvetixFragment.getLayoutData()).tracking.screenName, " Success"), "thuzi_fan_scan_checkin"), A_2.x));
        elvetixFragment.getBinding().content.progressView.setVisibility(8);
        return E_2.a;
    }
}
