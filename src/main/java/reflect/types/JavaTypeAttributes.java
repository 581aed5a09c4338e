/*
 * Final fields that describe a type's context: how it is used, its flexibility, raw and
 * annotation-parameter flags, the type parameters already visited and an optional default type.
 * New variants come from copy, whose bitmask decides which fields keep the source's values, and
 * withVisitedTypeParameter uses copy to extend the visited set. Equality and hashing cover every
 * field except the visited set, so two attributes that differ only in what was visited compare
 * equal.
 */
package reflect.types;

import Bf.b_2;

import Ke.K_2;

import dg.B_2;
import dg.H_2;
import dg.m0_2;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import nf.a0_2;

public final class JavaTypeAttributes {
    /**
     * Holds the same reference as visitedTypeParameters, because both are assigned from one
     * constructor argument.
     */
    public final Set visitedTypeParameterSet;
    public final m0_2 howThisTypeIsUsed;
    public final b_2 flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set<a0_2> visitedTypeParameters;
    public final H_2 defaultType;

    // Set bits of defaultsMask make the matching argument fall back to its default.
    public JavaTypeAttributes(m0_2 howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int defaultsMask) {
        // For example, mask 12 with isRaw = true gives isRaw false and isForAnnotationParameter
        // false, while the visited set is kept because bit 16 is clear. Flexibility is always
        // INFLEXIBLE and defaultType always null on this path.
        this(howThisTypeIsUsed, b_2.INFLEXIBLE, (defaultsMask & 4) != 0 ? false : isRaw, (defaultsMask & 8) != 0 ? false : isForAnnotationParameter, (defaultsMask & 16) != 0 ? null : visitedTypeParameters, null);
    }

    public JavaTypeAttributes(m0_2 howThisTypeIsUsed, b_2 flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends a0_2> visitedTypeParameters, H_2 defaultType) {
        // Only flexibility and usage are required; the visited set and defaultType may be null.
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        
        this.visitedTypeParameterSet = visitedTypeParameters;
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = (Set<a0_2>) visitedTypeParameters;
        this.defaultType = defaultType;
    }

    // Set bits of defaultsMask keep the corresponding value of $this$copy instead of the argument.
    public static JavaTypeAttributes copy(JavaTypeAttributes $this$copy, b_2 flexibility,  boolean isRaw,  Set visitedTypeParameters, H_2 defaultType, int defaultsMask) {
        m0_2 usage = $this$copy.howThisTypeIsUsed;
        // Bits 2, 4, 16 and 32 select flexibility, isRaw, the visited set and defaultType. Usage
        // and isForAnnotationParameter are always taken from $this$copy, so bits 1 and 8 have no
        // effect.
        b_2 newFlexibility = ((defaultsMask & 2) != 0) ? $this$copy.flexibility : flexibility;
        boolean newIsRaw = ((defaultsMask & 4) != 0) ? $this$copy.isRaw : isRaw;
        boolean forAnnotation = $this$copy.isForAnnotationParameter;
        Set newVisited = ((defaultsMask & 16) != 0) ? $this$copy.visitedTypeParameters : visitedTypeParameters;
        H_2 newDefaultType = ((defaultsMask & 32) != 0) ? $this$copy.defaultType : defaultType;

        // The checks run after the mask is applied, so a null flexibility argument passes whenever
        // bit 2 keeps the source's value.
        Intrinsics.checkNotNullParameter(usage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(newFlexibility, "flexibility");
        return new JavaTypeAttributes(usage, newFlexibility, newIsRaw, forAnnotation, newVisited, newDefaultType);
    }

    public final H_2 getDefaultType() {
        return defaultType;
    }

    public final m0_2 getHowThisTypeIsUsed() {
        return howThisTypeIsUsed;
    }

    public final Set<a0_2> getVisitedTypeParameters() {
        return JavaTypeAttributes.this.visitedTypeParameters;
    }

    public final JavaTypeAttributes withVisitedTypeParameter(a0_2 it) {
        Set<a0_2> current = visitedTypeParameters;
        Set updated;
        if (current == null) {
            // With no set yet, the new set is built from it alone; otherwise it is built from
            // current and it.
            updated = K1.a_2.u(it);
        } else {
            updated = K_2.C(current, it);
        }

        // Mask 47 is 32+8+4+2+1, so flexibility, isRaw and defaultType are kept and the null and
        // false arguments are ignored. Bit 16 is clear, so only the visited set is replaced, and a
        // new attributes object is returned.
        return JavaTypeAttributes.copy(JavaTypeAttributes.this, null, false, updated, (H_2)null, 47);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof JavaTypeAttributes)) {
            return false;
        } else {
            JavaTypeAttributes that = (JavaTypeAttributes)other;
            // The visited set is not compared, while usage and flexibility are compared by
            // reference rather than with equals.
            if (!Intrinsics.areEqual(that.defaultType, JavaTypeAttributes.this.defaultType)) {
                return false;
            } else if (that.howThisTypeIsUsed != JavaTypeAttributes.this.howThisTypeIsUsed) {
                return false;
            } else if (that.flexibility != JavaTypeAttributes.this.flexibility) {
                return false;
            } else if (that.isRaw != JavaTypeAttributes.this.isRaw) {
                return false;
            } else {
                return that.isForAnnotationParameter == JavaTypeAttributes.this.isForAnnotationParameter;
            }
        }
    }

    @Override
    public final int hashCode() {
        B_2 $this$hashCode$iv$iv = defaultType;
        int result = $this$hashCode$iv$iv != null ? $this$hashCode$iv$iv.hashCode() : 0;
        // Adding result a second time makes each step 32 * result + field hash. The visited set is
        // left out, which keeps hashCode consistent with equals.
        result = 31 * result + this.howThisTypeIsUsed.hashCode() + result;
        result = 31 * result + this.flexibility.hashCode() + result;
        result = 31 * result + (JavaTypeAttributes.this.isRaw ? 1 : 0) + result;
        result = 31 * result + (JavaTypeAttributes.this.isForAnnotationParameter ? 1 : 0) + result;
        return result;
    }

    @Override
    public final String toString() {
        // Unlike equals, the text also includes the visited set.
        StringBuilder builder = (new StringBuilder()).append("JavaTypeAttributes(howThisTypeIsUsed=").append(howThisTypeIsUsed).append(", flexibility=").append(flexibility).append(", isRaw=").append(JavaTypeAttributes.this.isRaw).append(", isForAnnotationParameter=").append(JavaTypeAttributes.this.isForAnnotationParameter).append(", visitedTypeParameters=").append(JavaTypeAttributes.this.visitedTypeParameters).append(", defaultType=").append(JavaTypeAttributes.this.defaultType).append(')');
       return builder.toString();
    }
}
