/*
 * Stand-in: com.google.gson.Gson under its obfuscated name, h being toJson. Gson is final and its
 * full constructor package-private, so this builds the real one (gson, which the converter
 * factory stand-in takes) with a GsonBuilder from the same settings.
 */
package H7;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Builds one Gson in the constructor from the given settings; the builder is not kept, and only
 * the finished gson is exposed.
 */
public final class j {
    public final Gson gson;

    public j(Excluder excluder, FieldNamingStrategy fieldNamingStrategy,
            Map<Type, ?> instanceCreators, boolean serializeNulls, boolean htmlSafe, boolean lenient,
            LongSerializationPolicy longSerializationPolicy,
            List<TypeAdapterFactory> builderFactories,
            List<TypeAdapterFactory> builderHierarchyFactories,
            List<TypeAdapterFactory> factoriesToBeAdded) {
        // The naming strategy and the long policy are always set; the settings below are applied
        // only when they differ from GsonBuilder's defaults.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy);
        if (excluder != Excluder.DEFAULT) {
            builder.registerTypeAdapterFactory(excluder);
        }
        // Each value is registered under its key type; registerTypeAdapter throws
        // IllegalArgumentException for a value that is not one of the adapter kinds it accepts.
        for (Map.Entry<Type, ?> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        // With htmlSafe true, the builder's default HTML escaping is left on.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (lenient) {
            builder.setLenient();
        }
        // Walks the list from the last index down, so for [A, B] B is registered before A; a
        // factory also found in either builder list is skipped here, so the loops below register
        // it only once.
        for (int i = factoriesToBeAdded.size() - 1; i >= 0; i--) {
            TypeAdapterFactory factory = factoriesToBeAdded.get(i);
            if (!builderFactories.contains(factory) && !builderHierarchyFactories.contains(factory)) {
                builder.registerTypeAdapterFactory(factory);
            }
        }
        // Hierarchy factories are added before plain factories, each list in its own order.
        for (TypeAdapterFactory factory : builderHierarchyFactories) {
            builder.registerTypeAdapterFactory(factory);
        }
        for (TypeAdapterFactory factory : builderFactories) {
            builder.registerTypeAdapterFactory(factory);
        }
        this.gson = builder.create();
    }

    /** toJson */
    public String h(Object src) {
        // Serializes src using its runtime class; a null src gives the JSON text null.
        return gson.toJson(src);
    }
}
