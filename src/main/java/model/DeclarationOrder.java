/*
 * Stand-in: kotlin-reflect's DescriptorVisibilities.compare, which orders two declarations by
 * visibility or answers null when they can't be compared. The shell's declarations carry no
 * visibility, so none compare.
 */
package model;

public final class DeclarationOrder {
    private DeclarationOrder() {
    }

    public static Integer compareOrNull(ConstructorDecl first, ConstructorDecl second) {
        return null;
    }
}
