/*
 * Reads the stored MembershipInfo for one key. It fetches the raw string from the container,
 * decodes it with the nullable MembershipInfo serializer through a Json instance resolved from the
 * app bindings, and returns the default when the key is absent or decodes to null. A serialization
 * failure is logged and then rethrown. MembershipPropertySetter writes the format this reader
 * expects.
 */
package app.myid;

import binding.BindingResolver;

import kotlinx.serialization.SerializationException;

import text.Strings;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import logging.LocaleListUtils;

import recipe.Recipe;

import kotlin.jvm.functions.Function0;

import Xe.H_2;

import app.settings.CommonUtils;
import localstorage.PropertyKey;
import localstorage.StorageContainer;

import com.allevan.app.myId.entity.MembershipInfo;

import binding.BindingArgs;

public final class MembershipProperty implements Function0 {

    public final StorageContainer storageContainer;

    public final PropertyKey propertyKey;

    /**
     * MembershipInfoFactory always passes null here, so null is what an empty entry reads as.
     */
    public final Object defaultValue;

    public MembershipProperty(StorageContainer storageContainer, PropertyKey propertyKey, Object defaultValue) {
        this.storageContainer = storageContainer;
        this.propertyKey = propertyKey;
        this.defaultValue = defaultValue;
    }

    // Decodes the stored JSON string, falling back to the default value.
    @Override
    public final Object invoke() {
        Object value;
        String stored = this.storageContainer.getString(this.propertyKey);
        // An absent key never touches the decoder and returns the default directly.
        if (stored != null) {
            Recipe.Companion companion = Recipe.Companion;
            // Resolved on each read with Unit.INSTANCE as the second argument; the setter passes
            // "localStorage" instead.
            Json json = (Json) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Json.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
            try {
                // Nullable serializer: stored JSON null yields null, and any JSON not matching
                // MembershipInfo throws SerializationException.
                value = json.decodeFromString(BuiltinSerializersKt.getNullable(MembershipInfo.Companion.serializer()), stored);
            } catch (SerializationException e) {
                LocaleListUtils.log(CommonUtils.getApp().getLogger(), Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
                // Rethrows after logging, so malformed stored data surfaces to the caller rather
                // than returning the default.
                throw e;
            }
            // JSON null falls through to the default exactly like a missing key.
            if (value != null) {
                return value;
            }
        }
        value = this.defaultValue;
        return value;
    }
}
