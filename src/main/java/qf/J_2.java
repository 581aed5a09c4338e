/*
 * Stand-in: kotlin-reflect's SimpleFunctionDescriptorImpl under its obfuscated name (f1 being
 * create, h1 initialize); a shell with the members the app's copies call.
 */
package qf;

import java.util.List;

public final class J_2 implements nf.v_2 {
    public final nf.e_2 owner;
    public final Mf.f_2 name;

    private J_2(nf.e_2 owner, Mf.f_2 name) {
        this.owner = owner;
        this.name = name;
    }

    public static J_2 f1(nf.e_2 owner, Mf.f_2 name, nf.b_2.a_2 kind, nf.V_2 source) {
        return new J_2(owner, name);
    }

    public void h1(nf.S_2 extensionReceiver, nf.S_2 dispatchReceiver, List<?> contextReceivers, List<?> typeParameters, List<?> valueParameters, dg.B_2 returnType, nf.B_2 modality, nf.q_2 visibility) {
    }
}
