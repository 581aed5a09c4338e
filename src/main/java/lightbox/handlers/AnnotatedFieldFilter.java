/*
 * Tells the exclusion logic to skip any field that carries MarkerAnnotation, reading the
 * annotation from the FieldInfo's field cast to a reflective Field.
 */
package lightbox.handlers;

import annotations.MarkerAnnotation;
import exclusion.ExclusionStrategy;
import reflection.FieldInfo;

import java.lang.reflect.Field;

public final class AnnotatedFieldFilter implements ExclusionStrategy {
    @Override
    public final boolean shouldSkip(FieldInfo fieldAttributes) {
        return ((Field) fieldAttributes.field).getAnnotation(MarkerAnnotation.class) != null;
    }
}
