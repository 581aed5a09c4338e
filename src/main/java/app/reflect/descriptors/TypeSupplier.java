/*
 * Runs deferred type lookups, chosen by kind. Kind 0 passes a ProtoClassDescriptor's
 * protoContainer to context.a.e.b and hands the result to Ke.x_2.o0. Kind 1 returns its S_2 target
 * unchanged, as MemberSupplier uses it for the instance slot. Any other kind returns o() of a c0_2
 * target.
 */
package app.reflect.descriptors;

import app.descriptor.c0_2;

import nf.S_2;

public final class TypeSupplier implements We.a_2 {

    public final int kind;
    public final Object target;

    public TypeSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                ProtoClassDescriptor classDescriptor = this.ownerFor0();
                return Ke.x_2.o0(
                        classDescriptor.context.a.e.b(classDescriptor.protoContainer)
                );
            } // case 0 end
            case 1: {
                return this.ownerFor1();
            } // case 1 end
            default: {
                return this.ownerFor2().o();
            }
        }
    }
    private ProtoClassDescriptor ownerFor0() {
        return (ProtoClassDescriptor) this.target;
    }
    private S_2 ownerFor1() {
        return (S_2) this.target;
    }
    private c0_2 ownerFor2() {
        return (c0_2) this.target;
    }
}
