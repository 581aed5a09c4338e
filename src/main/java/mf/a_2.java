/*
 * Builds, on each call to h, a function descriptor named "clone" for the owner b. The function
 * takes the owner's receiver from S0 and empty lists for the list parameters, and is passed as the
 * single element to F0.n_2.h for the result.
 */
package mf;

import java.util.List;

import kotlin.collections.EmptyList;

import nf.B_2;
import nf.S_2;
import nf.V_2;
import nf.v_2;

import qf.J_2;

// Scope that declares a single open "clone" function on its owning class
public final class a_2 extends Wf.f_2 {
    /**
     * The name is created once, statically, and shared by every instance.
     */
    public static final Mf.f_2 e = Mf.f_2.l("clone");

    @Override
    public final List<v_2> h() {
        nf.b_2.a_2 kind = nf.b_2.a_2.DECLARATION;
        V_2 source = V_2.a;
        Mf.f_2 name = e;
        nf.e_2 owner = b;
        J_2 function = J_2.f1(owner, name, kind, source);
        S_2 thisReceiver = owner.S0();
        // One empty list fills all three list parameters of h1.
        List empty = EmptyList.INSTANCE;
        function.h1(null, thisReceiver, empty, empty, empty, Tf.e_2.e(owner).e(), B_2.OPEN, nf.q_2.c);
        return F0.n_2.h(function);
    }

    public a_2(cg.m_2 storageManager, nf.e_2 owner) {
        super(storageManager, owner);
    }
}
