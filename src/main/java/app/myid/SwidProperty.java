/*
 * Reads the swid value from a storage container. It fetches the raw string under its key, decodes
 * it as a JSON nullable string with a Json instance resolved from the app bindings, and returns
 * the default when nothing usable is stored. Decode failures are logged and rethrown rather than
 * swallowed. SwidPropertySetter writes the format this reader expects.
 */
package app.myid;

import binding.BindingResolver;

import kotlinx.serialization.SerializationException;

import text.Strings;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import logging.LocaleListUtils;

import recipe.Recipe;

import kotlin.jvm.functions.Function0;

import Xe.H_2;

import app.settings.CommonUtils;
import localstorage.PropertyKey;
import localstorage.StorageContainer;

import binding.BindingArgs;

public final class SwidProperty implements Function0 {

    public final StorageContainer storageContainer;

    public final PropertyKey propertyKey;

    /**
     * Returned when the key is absent or holds JSON null; SwidFactory always sets it to null.
     */
    public final Object defaultValue;

    public SwidProperty(StorageContainer storageContainer, PropertyKey propertyKey, Object defaultValue) {
        this.storageContainer = storageContainer;
        this.propertyKey = propertyKey;
        this.defaultValue = defaultValue;
    }

    // Decodes the stored JSON string, falling back to the default value.
    @Override
    public final Object invoke() {
        Object value;
        String stored = this.storageContainer.getString(this.propertyKey);
        // A missing key skips decoding entirely and goes straight to the default.
        if (stored != null) {
            Recipe.Companion companion = Recipe.Companion;
            // Resolved on every read; it passes Unit.INSTANCE as the second argument where the
            // setter passes "localStorage".
            Json json = (Json) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Json.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
            try {
                // The nullable serializer accepts both quoted strings and the literal null, e.g.
                // stored "abc" decodes to abc, stored null decodes to null.
                value = json.decodeFromString(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), stored);
            } catch (SerializationException e) {
                LocaleListUtils.log(CommonUtils.getApp().getLogger(), Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
                // Rethrowing means a corrupt entry fails the read instead of falling back to the
                // default.
                throw e;
            }
            // A decoded JSON null is treated the same as a missing key.
            if (value != null) {
                return value;
            }
        }
        value = this.defaultValue;
        return value;
    }
}
