/*
 * Stand-in: kotlinx.serialization.json.Json under its obfuscated name: c is decodeFromString,
 * d decodeFromJsonElement, e encodeToJsonElement, and b (from Dg.p_2) encodeToString. Json is
 * sealed, so this format passes its calls to a real Json; a decoding error comes back as the
 * Dg.m_2 its callers catch.
 */
package Ig;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

public class b_2 implements Dg.p_2 {
    private final Json json;

    public b_2(Json json) {
        this.json = json;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    @Override
    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        try {
            return json.decodeFromString(deserializer, string);
        } catch (SerializationException e) {
            throw failure(e);
        }
    }

    /** decodeFromString */
    public final <T> T c(DeserializationStrategy<? extends T> deserializer, String string) {
        return decodeFromString(deserializer, string);
    }

    /** decodeFromJsonElement */
    public final <T> T d(DeserializationStrategy<? extends T> deserializer, JsonElement element) {
        try {
            return json.decodeFromJsonElement(deserializer, element);
        } catch (SerializationException e) {
            throw failure(e);
        }
    }

    /** encodeToJsonElement */
    public final <T> JsonElement e(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToJsonElement(serializer, value);
    }

    /** The library's error as the exception type this format's callers catch. */
    SerializationException failure(SerializationException e) {
        if (e instanceof Dg.m_2) {
            return e;
        }
        Dg.m_2 failure = new Dg.m_2(e.getMessage());
        failure.initCause(e);
        return failure;
    }
}
