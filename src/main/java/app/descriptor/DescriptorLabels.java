/*
 * Stand-in: kotlin-reflect's RuntimeTypeMapper, the JVM signature of a declaration as the copies'
 * error labels print it (toLabel). A shell: the declarations here carry nothing to map, so the
 * label is the declaration's text.
 */
package app.descriptor;

import model.ClassifierDecl;
import model.FunctionDecl;

public final class DescriptorLabels {
    private final String label;

    private DescriptorLabels(Object declaration) {
        this.label = String.valueOf(declaration);
    }

    public static DescriptorLabels forClassifier(ClassifierDecl descriptor) {
        return new DescriptorLabels(descriptor);
    }

    public static DescriptorLabels forFunction(FunctionDecl descriptor) {
        return new DescriptorLabels(descriptor);
    }

    public String toLabel() {
        return label;
    }
}
