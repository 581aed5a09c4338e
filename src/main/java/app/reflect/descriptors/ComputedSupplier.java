/*
 * Runs one of three deferred computations, chosen by kind, on a target cast at each call. Kind 0
 * collects the sealed subclasses of a ProtoClassDescriptor. Kind 1 builds an Object[] for an
 * hf.p_2 callable: some parameter slots filled with u0_2.e values or empty arrays, then zero
 * slots, then one final slot. Any other kind returns o() of a b0_2 target.
 */
package app.reflect.descriptors;

import Ke.z_2;

import Zf.E_2;

import com.google.android.gms.internal.measurement.f0_2;

import dg.j0_2;

import app.descriptor.b0_2;
import app.descriptor.h0_2;
import app.descriptor.k0_2;
import app.descriptor.u0_2;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nf.B_2;
import nf.G_2;

public final class ComputedSupplier implements We.a_2 {

    public final int kind;
    public final Object target;

    public ComputedSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                ProtoClassDescriptor classDescriptor = this.ownerFor0();
                classDescriptor.getClass();
                B_2 modality = B_2.SEALED;
                // Starts from z_2.x, which is returned unchanged when the class is not SEALED.
                Object result = z_2.x;

                if (classDescriptor.modality == modality) {
                    // Subclass ids listed in the proto take priority. Each id is resolved through
                    // the context's name resolver together with context.b. Ids that resolve to
                    // null are skipped, so the result can be shorter than the id list.
                    List<Integer> sealedSubclassIds = classDescriptor.proto.R;
                    Xe.m_2.b(sealedSubclassIds);
                    if (!((Collection<Integer>) sealedSubclassIds).isEmpty()) {
                        Iterable<Integer> idIterable = (Iterable<Integer>) sealedSubclassIds;
                        Collection<nf.e_2> subclasses = new ArrayList();

                        Iterator iterator = idIterable.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();

                            Integer i = (Integer) element;
                            Integer p0 = i;
                            Zf.o_2 resolutionContext = classDescriptor.context;
                            Zf.m_2 nameResolver = resolutionContext.a;

                            Xe.m_2.b(p0);
                            nf.e_2 subclass = nameResolver.b(E_2.a(resolutionContext.b, p0));
                            if (subclass != null) {
                                subclasses.add(subclass);
                            }

                        } // bulk loop end
                        result = subclasses;

                    } else if (classDescriptor.modality == B_2.SEALED) {
                        // When the proto lists no ids, scopes are searched instead: first the
                        // containing G_2's s() scope with the flag false, if the container is a
                        // G_2, then the class's own inner-class scope with true. The LinkedHashSet
                        // drops duplicates and keeps the order in which they were found. The set
                        // and a Pf.a_2 instance are then passed to Ke.x_2.k0.
                        Set subclassSet = new LinkedHashSet();

                        nf.k_2 container = classDescriptor.containingDeclaration;
                        if (container instanceof G_2) {
                            Pf.b_2.y(classDescriptor, subclassSet, ((G_2) container).s(), false);
                        }

                        Wf.j scope = classDescriptor.F0();
                        Xe.m_2.d(scope, "getUnsubstitutedInnerClassesScope(...)");
                        Pf.b_2.y(classDescriptor, subclassSet, scope, true);
                        result = (Collection) Ke.x_2.k0(subclassSet, new Pf.a_2<>());
                    } // nested-if end
                } // if end

                return result;
            } // case 0 end
            case 1: {
                hf.p_2 callable = this.ownerFor1();
                List parameters = callable.k();
                int size = parameters.size();
                // count is the number of parameters plus one when x() holds. The zero slots begin
                // right after it.
                int count = (callable.x() ? 1 : 0) + size;
                Je.j needsFlattening = callable.y;

                int valueCount;

                // When y yields true, each VALUE parameter counts as its number of flattened
                // components if u0_2.h accepts its type, and as 1 if not. Other parameters count
                // 0.
                if ((Boolean) needsFlattening.getValue()) {
                    valueCount = 0;

                    for (ef.j p : (List<ef.j>) parameters) {
                        int sum;
                        if (p.g() == ef.j.a_2.VALUE) {
                            if (!(Boolean) needsFlattening.getValue()) {
                                throw new IllegalArgumentException("Check if parametersNeedMFVCFlattening is true before"
                                        .toString());
                            }
                            if (u0_2.h(p.getType())) {
                                ArrayList flattened = Ff.m_2.l(j0_2.a(p.getType().a));
                                Xe.m_2.b(flattened);
                                sum = flattened.size();
                            } else {
                                sum = 1;
                            }
                        } else {
                            sum = 0;
                        } // nested-if end
                        valueCount += sum;
                    } // loop end

                } else {
                    Iterable parameterIterable = (Iterable) parameters;
                    if (parameterIterable instanceof Collection && ((Collection) parameterIterable).isEmpty()) {
                        valueCount = 0;
                    } else {
                        // Otherwise only VALUE parameters are counted, one each.
                        valueCount = 0;
                        for (ef.j p : (Iterable<ef.j>) parameterIterable) {
                            // The pre-increment check throws ArithmeticException if the count
                            // wraps past Integer.MAX_VALUE.
                            if (p.g() == ef.j.a_2.VALUE && ++valueCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        } // loop end
                    }
                } // else end

                // one extra slot per 32 counted value parameters
                valueCount += 31;
                // Adding 31 first makes the division round up: 0 values give 0 slots, 1 to 32 give
                // 1, and 33 give 2.
                int jumps = valueCount / 32;

                // Example: 3 parameters, x() false, 3 values. That gives count 3, jumps 1 and
                // length 5. Index 3 gets 0, and the zero loop never writes index 4.
                Object[] defaultsVararg = new Object[count + jumps + 1];

                for (ef.j p : (List<ef.j>) parameters) {
                    // A parameter with h() true whose Kotlin type is null or rejected by Pf.k_2.c
                    // gets u0_2.e of its Java type. ef.u_2.b is the fallback when a() returns
                    // null. continue skips the array handling below.
                    if (p.h()) {
                        h0_2 type = p.getType();
                        Mf.c_2 fqName = u0_2.a;
                        dg.B_2 kotlinType = type.a;
                        if (kotlinType == null || !Pf.k_2.c(kotlinType)) {
                            int index = p.getIndex();
                            h0_2 parameterType = p.getType();
                            Type javaType = parameterType.a();
                            if (javaType == null) {
                                javaType = parameterType.a();
                                if (javaType == null) {
                                    javaType = ef.u_2.b(parameterType, false);
                                }
                            }
                            defaultsVararg[index] = u0_2.e(javaType);
                            continue;
                        } // nested-if end
                    } // nested-if end

                    // A parameter with a() true gets a zero-length array of its type's component
                    // class. A non-array class raises k0_2, naming the type. Parameters matching
                    // neither case keep null.
                    if (p.a()) {
                        int index = p.getIndex();
                        Class arrayClass = f0_2.j(Ab.c_2.s(p.getType()));
                        if (!arrayClass.isArray()) {
                            throw new k0_2("Cannot instantiate the default empty array of type "
                                    + arrayClass.getSimpleName() + ", because it is not an array type");
                        }
                        Object emptyArray = Array.newInstance(arrayClass.getComponentType(), 0);
                        Xe.m_2.d(emptyArray, "run(...)");
                        defaultsVararg[index] = emptyArray;
                    } // nested-if end
                } // loop end

                int i = 0;
                int remaining = jumps;

                // Fills the jumps slots after the parameters with boxed Integer 0.
                while (i < remaining) {
                    defaultsVararg[count + i] = 0;
                    ++i;
                } // loop end

                return defaultsVararg;
            } // case 1 end
            default: {
                b0_2 function = this.ownerFor2();

                return function.o();
            } // case 2 end
        } // switch end

    } // a() func end
    private ProtoClassDescriptor ownerFor0() {
        return (ProtoClassDescriptor) this.target;
    }
    private hf.p_2 ownerFor1() {
        return (hf.p_2) this.target;
    }
    private b0_2 ownerFor2() {
        return (b0_2) this.target;
    }
}
