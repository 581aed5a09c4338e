/*
 * Coroutine continuation state for MyIdFragment.refreshMembership (processLogin in its debug
 * metadata): result holds the value the suspended call resumed with, and label tracks the
 * suspension point.
 */
package app.myid2;

import Ne.d_2;

import Pe.c_2;

import Pe.e_2;

@e_2(c = "com.allevan.app.myId.ui.MyIdFragment", f = "MyIdFragment.kt", l = {167, 167}, m = "processLogin")
public final class ProcessLoginContinuation extends c_2 {
    public MyIdFragment viewModel;
    public Object result;
    public int label;
    public final MyIdFragment owner;

    public ProcessLoginContinuation(MyIdFragment owner, d_2<? super ProcessLoginContinuation> completion) {
        super((d_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        // Setting the sign bit marks this re-entry as a resumption, so refreshMembership continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshMembership(false, this);
    }
}
