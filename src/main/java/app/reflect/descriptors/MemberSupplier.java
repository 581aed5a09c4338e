/*
 * Computes one of three deferred values, chosen by kind, from a target that is cast on each call.
 * Kind 0 yields a constructor descriptor for a ProtoClassDescriptor. Kind 1 lists an hf.p_2
 * callable's parameter slots in order. Any other kind wraps an a0_2 target in a0_2.a_2.
 */
package app.reflect.descriptors;

import app.descriptor.Z_2;
import app.descriptor.a0_2;
import hf.p_2$a;
import app.descriptor.u0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import nf.S_2;
import nf.V_2;
import nf.V_2$a;

/**
 * Aggregates creation of deferred properties on descriptors.
 */

public final class MemberSupplier implements We.a_2 {

    public final int kind;
    public final Object target;

    public MemberSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                ProtoClassDescriptor classDescriptor = this.ownerFor0();
                boolean ok = classDescriptor.classKind.b();

                if (!ok) {
                    List<Hf.c_2> constructors = classDescriptor.proto.M;
                    Xe.m_2.d(constructors, "getConstructorList(...)");
                    Iterable<Hf.c_2> constructorIterable = (Iterable<Hf.c_2>) constructors;
                    Iterator<? super Hf.c_2> iterator = constructorIterable.iterator();
                    Hf.c_2 found = null;

                    // Stops at the first constructor for which Jf.b_2.n.c(A) is false, so proto
                    // order decides the result. With no match, or an empty list, kind 0 returns
                    // null.
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Hf.c_2 it = (Hf.c_2) element;
                        boolean b = !Jf.b_2.n.c(it.A);
                        if (b) {
                            found = (Hf.c_2) element;

                            break;
                        }

                    } // loop end

                    Hf.c_2 primaryConstructor = found;
                    return primaryConstructor != null ? classDescriptor.context.i.d(primaryConstructor, true) : null;
                } else {
                    V_2$a source = V_2.a;
                    // When classKind.b() holds, builds a new descriptor instead of reading the
                    // proto: it gets of.f_2.a_2.a, the DECLARATION kind, source V_2.a and true.
                    qf.j descriptor = new Pf.h_2.a_2(classDescriptor, null, of.f_2.a_2.a, true, nf.b_2.a_2.DECLARATION, source);
                    List parameters = Collections.emptyList();
                    int flags = Pf.i_2.a;
                    nf.p_2 returnType;
                    nf.f_2 enumClass = nf.f_2.ENUM_CLASS;
                    // returnType comes from nf.q_2: a for an enum class, when b() holds, or when
                    // Pf.i_2.q accepts the class; l when Pf.i_2.k accepts it; and e otherwise.
                    if (classDescriptor.classKind == enumClass || classDescriptor.classKind.b()) {
                        returnType = nf.q_2.a;
                        if (returnType == null) {
                            Pf.i_2.a(49);
                            throw null;
                        }
                    } else if (Pf.i_2.q(classDescriptor)) {
                        returnType = nf.q_2.a;
                        if (returnType == null) {
                            Pf.i_2.a(51);
                            throw null;
                        }
                    } else {
                        boolean ok_0 = Pf.i_2.k(classDescriptor);
                        if (ok_0) {
                            returnType = nf.q_2.l;
                            if (returnType == null) {
                                Pf.i_2.a(52);
                                throw null;
                            }
                        } else {
                            returnType = nf.q_2.e;
                            if (returnType == null) {
                                Pf.i_2.a(53);
                                throw null;
                            }
                        } // else end
                    } // else end

                    // g1 and d1 both run before the descriptor is returned.
                    descriptor.g1(parameters, returnType);
                    descriptor.d1(classDescriptor.w());

                    return descriptor;
                }
            } // case 0 end
            case 1: {
                hf.p_2 callable = this.ownerFor1();
                nf.b_2 declaration = callable.h();
                ArrayList parameters = new ArrayList();
                // When n() is true, no receiver slots are added.
                boolean skipReceivers = callable.n();

                // One counter numbers every slot, so positions are consecutive. With both
                // receivers present they take 0 and 1 and the first value parameter takes 2; with
                // neither, it takes 0.
                int index = 0;

                if (!skipReceivers) {
                    // The instance slot is added only when u0_2.g returns a type. TypeSupplier
                    // kind 1 supplies that type back unchanged.
                    S_2 type = u0_2.g(declaration);
                    if (type != null) {
                        parameters.add(new Z_2(callable, index++, ef.j.a_2.INSTANCE, new TypeSupplier((type), 1)));
                    }

                    S_2 type_0 = declaration.s0();
                    if (type_0 != null) {
                        parameters.add(new Z_2(callable, index++, ef.j.a_2.EXTENSION_RECEIVER,
                                new Af.s_2((type_0), 3)));
                    }

                } // nested-if end

                // Adds one VALUE slot per entry of j(). Each hf.o_2 gets its position i within
                // j(), which is behind the slot index whenever receiver slots come first.
                int size = ((Collection) declaration.j()).size();
                for (int i = 0; i < size; ++i) {
                    parameters.add(new Z_2(callable, index++, ef.j.a_2.VALUE, (
                            new hf.o_2(declaration, i)
                    )
                    ));
                }

                // Ke.u_2.F receives the list with a p_2$a comparator only when l() holds, the
                // declaration is a yf.a_2 and there are at least two slots. All other lists keep
                // their build order.
                if (callable.l()) {
                    if (((declaration) instanceof yf.a_2) && parameters.size() > 1) {
                        Comparator comparator = new p_2$a();
                        Ke.u_2.F(parameters, comparator);
                    } // nested-if end
                } // if end

                parameters.trimToSize();
                return parameters;
            } // case 1 end
            default: {
                return new a0_2.a_2(
                        this.ownerFor2()
                );
            } // case 2 end
        } // switch end

    } // a() func end
    private ProtoClassDescriptor ownerFor0() {
        return (ProtoClassDescriptor) this.target;
    }
    private hf.p_2 ownerFor1() {
        return (hf.p_2) this.target;
    }
    private a0_2 ownerFor2() {
        return (a0_2) this.target;
    }
}
