/*
 * Stand-in: kotlinx.serialization.internal.PrimitiveSerialDescriptor under its obfuscated name.
 * That class is final, so this descriptor passes its calls to one.
 */
package Hg;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that forwards every call to the one it holds, as built by Fg.l_2 for primitive
 * kinds.
 */
public final class t0_2 implements SerialDescriptor {
    private final SerialDescriptor descriptor;

    /**
     * There is no null check, so a null descriptor fails at the first forwarded call.
     */
    public t0_2(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public int getElementsCount() {
        // The primitive descriptors that Fg.l_2 wraps report zero elements, so the index-based
        // getters below have no valid index for them.
        return descriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers compare the descriptors they hold; any other object goes to the held
        // descriptor's equals, so a wrapper can equal the bare descriptor it holds.
        return other instanceof t0_2
                ? descriptor.equals(((t0_2) other).descriptor)
                : descriptor.equals(other);
    }

    @Override
    public int hashCode() {
        // The held descriptor's hash keeps this consistent with equals, both between wrappers and
        // against the bare descriptor.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        // The text matches the held descriptor's, so messages show the same thing whether or not
        // it is wrapped.
        return descriptor.toString();
    }
}
