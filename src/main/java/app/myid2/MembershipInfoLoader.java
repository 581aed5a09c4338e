/*
 * Suspend lambda called with a MembershipInfo value. It ignores the value and only sets the view
 * model's membershipLoaded flag. p builds a fresh instance through t for each call and runs its
 * body at once through v.
 */
package app.myid2;

import Je.E_2;

import Je.q_2;

import Pe.i_2;

import We.p_2;

import Ne.d_2;

import Oe.a_2;

import Pe.e_2;

import com.allevan.app.myId.entity.MembershipInfo;

@e_2(c = "com.allevan.app.myId.ui.MyIdViewModel$loadMembershipInfo$2", f = "MyIdViewModel.kt", l = {}, m = "invokeSuspend")
public final class MembershipInfoLoader extends i_2 implements p_2<Object, Object, Object> {
    public final MyIdViewModel viewModel;

    public MembershipInfoLoader(MyIdViewModel viewModel, d_2<? super MembershipInfoLoader> completion) {
        super(2, (d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object p(Object value, Object continuation) {
        MembershipInfo info = (MembershipInfo) value;
        return ((MembershipInfoLoader) t((d_2) continuation, info)).v(E_2.a);
    }

    @Override
    public final d_2 t(d_2 completion, Object value) {
        return new MembershipInfoLoader(this.viewModel, completion);
    }

    @Override
    public final Object v(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        q_2.b(result);
        // The body never suspends, so it finishes synchronously and returns E_2.a.
        this.viewModel.membershipLoaded = true;
        return E_2.a;
    }
}
