/*
 * A Gson type adapter factory that drops whole classes. For an excluded raw type it returns an
 * adapter that skips the JSON value on read and writes null on write; for any other type it
 * returns null so later factories handle it. Exclusion comes from optional version annotations,
 * rules for inner, anonymous and local classes, and strategy lists kept separately for each
 * direction.
 */
package app.gpp;

import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

public final class ClassExclusionFactory implements TypeAdapterFactory, Cloneable {
    public static final ClassExclusionFactory DEFAULT = new ClassExclusionFactory();
    /**
     * A value of -1.0 disables the Since and Until checks in isExcluded.
     */
    public final double version = -1.0d;
    public final int modifiers = 136;
    public final boolean serializeInnerClasses = true;
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    public final <T> TypeAdapter<T> create(final Gson gsonContext, final TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        boolean excludeClassChecks = isExcluded(rawType);
        // The first flag governs writing and the second reading, so a strategy list can exclude a
        // class in one direction only.
        boolean excludeClassInStrategy = excludeClassChecks || isExcludedByStrategy(rawType, true);
        boolean excludeClassInStrategy2 = excludeClassChecks || isExcludedByStrategy(rawType, false);
        if (excludeClassInStrategy || excludeClassInStrategy2) {
            final boolean skipRead = excludeClassInStrategy2;
            final boolean skipWrite = excludeClassInStrategy;
            return new TypeAdapter<T>() {

                // Fetched on the first read or write that is not skipped, then cached for later
                // calls.
                public TypeAdapter<T> delegate;

                @Override
                public final T read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
                    if (skipRead) {
                        // Consumes the value so the reader stays positioned on the next token, and
                        // the field reads back as null.
                        jsonReader.skipValue();
                        return null;
                    }
                    TypeAdapter<T> delegate = this.delegate;
                    if (delegate == null) {
                        delegate = gsonContext.getDelegateAdapter(ClassExclusionFactory.this, typeToken);
                        this.delegate = delegate;
                    }
                    return delegate.read(jsonReader);
                }

                @Override
                public final void write(com.google.gson.stream.JsonWriter jsonWriter, T t) throws java.io.IOException {
                    if (skipWrite) {
                        jsonWriter.nullValue();
                        return;
                    }
                    TypeAdapter<T> delegate = this.delegate;
                    if (delegate == null) {
                        delegate = gsonContext.getDelegateAdapter(ClassExclusionFactory.this, typeToken);
                        this.delegate = delegate;
                    }
                    delegate.write(jsonWriter, t);
                }
            };
        }
        // Returning null tells Gson this factory does not handle the type.
        return null;
    }

    @Override
    public final ClassExclusionFactory clone() {
        try {
            // Object.clone is shallow, so the copy shares the same strategy lists.
            return (ClassExclusionFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean isExcluded(Class<?> cls) {
        if (this.version != -1.0d) {
            Since annotation = cls.getAnnotation(Since.class);
            Until annotation2 = cls.getAnnotation(Until.class);
            double version = this.version;
            // Excludes a class whose Since is above version or whose Until is at or
            // below it; with version 1.5, Since 2.0 and Until 1.5 both exclude.
            if ((annotation != null && annotation.value() > version) || (annotation2 != null && annotation2.value() <= version)) {
                return true;
            }
        }
        // Bit 8 is Modifier.STATIC. When inner classes are not serialized, a non-static member
        // class falls to the final true. Otherwise anonymous and local classes are excluded unless
        // they are enums.
        if (this.serializeInnerClasses || !cls.isMemberClass() || (cls.getModifiers() & 8) != 0) {
            return !Enum.class.isAssignableFrom(cls) && (cls.isAnonymousClass() || cls.isLocalClass());
        }
        return true;
    }

    public final boolean isExcludedByStrategy(Class<?> cls, boolean z) {
        // z true selects the serialization list, false the deserialization list.
        List<ExclusionStrategy> list = z ? this.serializationStrategies : this.deserializationStrategies;
        for (ExclusionStrategy strategy : list) {
            // Each strategy is only null-checked; none excludes a class here.
            strategy.getClass();
        }
        return false;
    }
}
