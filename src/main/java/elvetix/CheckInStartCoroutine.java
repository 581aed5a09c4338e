/*
 * Coroutine body run when a check-in starts: it shows the fragment's progress view and finishes
 * without suspending. p builds a fresh instance through t for the given completion, then runs v at
 * once with E_2.a.
 */
package elvetix;

import Je.E_2;

import Je.q_2;

import Oe.a_2;

import Pe.i_2;

import We.p_2;

import sg.D_2;

import Ne.d_2;

import Pe.e_2;

@e_2(c = "com.allevan.thuzi.elvetix.ui.fragment.ElvetixFragment$onCheckInStart$2", f = "ElvetixFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckInStartCoroutine extends i_2 implements p_2 {
    public final ElvetixFragment this$0;

    public CheckInStartCoroutine(ElvetixFragment elvetixFragment, d_2<? super CheckInStartCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = elvetixFragment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((CheckInStartCoroutine) t((d_2) obj2, (D_2) obj)).v(E_2.a);
    }

    @Override
    public final d_2 t(d_2 completion, Object obj) {
        return new CheckInStartCoroutine(this.this$0, completion);
    }

    @Override
    public final Object v(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        // Visibility 0 is View.VISIBLE. CheckInSuccessCoroutine later sets the same view to 8 to
        // hide it.
        this.this$0.getBinding().content.progressView.setVisibility(0);
        return E_2.a;
    }
}
