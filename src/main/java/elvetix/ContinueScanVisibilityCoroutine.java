/*
 * Coroutine body that applies a fixed visibility to the fragment's continue-scan button. Callers
 * in this package pass 0 (View.VISIBLE) after a check-in result and 8 (View.GONE) when a new scan
 * result arrives.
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

@e_2(c = "com.allevan.thuzi.elvetix.ui.fragment.ElvetixFragment$setContinueScanButtonVisibility$1", f = "ElvetixFragment.kt", l = {}, m = "invokeSuspend")
public final class ContinueScanVisibilityCoroutine extends i_2 implements p_2 {
    public final ElvetixFragment this$0;
    public final int visibility;

    public ContinueScanVisibilityCoroutine(ElvetixFragment elvetixFragment, int i, d_2<? super ContinueScanVisibilityCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = elvetixFragment;
        this.visibility = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((ContinueScanVisibilityCoroutine) t((d_2) obj2, (D_2) obj)).v(E_2.a);
    }

    @Override
    public final d_2 t(d_2 completion, Object obj) {
        // The visibility is copied into each new instance, so a recreated coroutine applies the
        // same value it was built with.
        return new ContinueScanVisibilityCoroutine(this.this$0, this.visibility, completion);
    }

    @Override
    public final Object v(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        this.this$0.getBinding().continueScanButton.setVisibility(this.visibility);
        return E_2.a;
    }
}
