/*
 * Function object bound to a MyIdFragment receiver. Calling a() resets the fragment's state and
 * returns the shared E_2.a value.
 */
package app.myid2;

import Je.E_2;

import Xe.l_2;

import ef.k_2;

import We.a_2;

public final class RefreshAction extends l_2 implements a_2 {
    @Override
    public final Object a() {
        MyIdFragment fragment = (MyIdFragment) this.y;
        fragment.resetState();
        return E_2.a;
    }

    public RefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
