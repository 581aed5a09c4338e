/*
 * Runs one of three deferred lookups, chosen by kind, on a target cast at each call. Kind 0 calls
 * the MemberScope's refiner.A with its outer value. Kind 1 works out a Type for an hf.p_2
 * callable. Any other kind returns q().h().i() of its descriptor, or, when that is null, Pf.h_2.c
 * built from q().h() with of.f_2.a_2.a.
 */
package app.reflect.descriptors;

import app.descriptor.d0_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import qf.G_2;

/**
 * Aggregates creation of deferred properties on descriptors.
 */

public final class TypeArgumentSupplier implements We.a_2 {

    public final int kind;
    public final Object target;

    public TypeArgumentSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object a() {

        switch (kind) {
            case 0: {
                ProtoClassDescriptor.MemberScope property = this.ownerFor0();
                return property.refiner.A(property.outer);
            }
            case 1: {
                hf.p_2 callable = this.ownerFor1();

                Type type = null;

                // Only when x() holds is the last entry of d().A() examined, through Ke.x_2.X. It
                // is used only if it is a ParameterizedType whose raw type is Ne.d_2.
                if (callable.x()) {
                    Object parameters = Ke.x_2.X(callable.d().A());
                    ParameterizedType container = null;

                    if (parameters instanceof ParameterizedType) {
                        container = (ParameterizedType) parameters;
                    } // nested-if end

                    boolean ok = Xe.m_2.a(container != null ? container.getRawType() : null, Ne.d_2.class);

                    if (ok) {
                        Type[] actualTypeArguments = container.getActualTypeArguments();
                        Xe.m_2.d(actualTypeArguments, "getActualTypeArguments(...)");
                        // Ke.n_2.Q picks the first type argument. If that argument is a
                        // WildcardType, its lower bounds go to Ke.n_2.G to give the candidate
                        // type.
                        Object firstOrNull = Ke.n_2.Q(actualTypeArguments);
                        WildcardType correctedType = null;

                        if (firstOrNull instanceof WildcardType) {
                            correctedType = (WildcardType) firstOrNull;
                        } // nested-if end

                        if (correctedType != null) {
                            Type[] lowerBounds = correctedType.getLowerBounds();
                            if (lowerBounds != null) {
                                Object tmp0 = Ke.n_2.G(lowerBounds);
                                type = (Type) tmp0;
                            }
                        } // nested-if end
                    } // nested-if end
                } // nested-if end

                // Any step that fails leaves type null, and x() being false does the same. In both
                // cases the result falls back to d().y().
                if (type == null) {
                    return callable.d().y();
                } else {
                    return type;
                }
            }
            default: {
                d0_2.a_2 descriptor = this.ownerFor2();
                G_2 annotationsProperty = descriptor.q().h().i();

                return annotationsProperty == null ? Pf.h_2.c(
                        descriptor.q().h(), of.f_2.a_2.a
                ) : annotationsProperty;
            }
        } // switch end

    }
    private ProtoClassDescriptor.MemberScope ownerFor0() {
        return (ProtoClassDescriptor.MemberScope) this.target;
    }
    private hf.p_2 ownerFor1() {
        return (hf.p_2) this.target;
    }
    private d0_2.a_2 ownerFor2() {
        return (d0_2.a_2) this.target;
    }
}
