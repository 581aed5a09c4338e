/*
 * Holds the suspended state of the fragment's onCheckInFailure call, with the error and fragment
 * fields keeping their values across a suspension. On resume it stores the result and re-enters
 * onCheckInFailure with this object.
 */
package elvetix;

import Ne.d_2;

import Pe.c_2;

import Pe.e_2;

@e_2(c = "com.allevan.thuzi.elvetix.ui.fragment.ElvetixFragment", f = "ElvetixFragment.kt", l = {252}, m = "onCheckInFailure")
public final class OnCheckInFailureContinuation extends c_2 {
    public Throwable error;
    public ElvetixFragment fragment;
    public int label;
    public Object result;
    public final ElvetixFragment this$0;

    public OnCheckInFailureContinuation(ElvetixFragment elvetixFragment, d_2<? super OnCheckInFailureContinuation> continuation) {
        super((d_2) continuation);
        this.this$0 = elvetixFragment;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return ElvetixFragment.onCheckInFailure(this.this$0, null, this);
    }
}
