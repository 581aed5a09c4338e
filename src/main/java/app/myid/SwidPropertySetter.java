/*
 * Writes a swid value into storage by encoding it as JSON with the nullable string serializer and
 * putting the text under its key. A null value is stored as the literal null, which SwidProperty
 * reads back as its default.
 */
package app.myid;

import binding.BindingResolver;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.StringFormat;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Xe.H_2;

import app.settings.CommonUtils;
import localstorage.PropertyKey;
import localstorage.StorageContainer;

import binding.BindingArgs;

public final class SwidPropertySetter implements Function1 {

    public final StorageContainer storageContainer;

    public final PropertyKey propertyKey;

    public SwidPropertySetter(StorageContainer storageContainer, PropertyKey propertyKey) {
        this.storageContainer = storageContainer;
        this.propertyKey = propertyKey;
    }

    // Encodes the value as JSON and stores it under the key.
    @Override
    public final Object invoke(Object obj) {
        // Example: abc is stored as the quoted text "abc"; null is stored as null. The Json
        // instance is resolved on every write using the "localStorage" argument.
        String encoded = ((StringFormat) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Json.class), "localStorage", new BindingArgs(new Object[0])))).encodeToString((KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), obj);
        // Overwrites whatever string was stored under this key before.
        this.storageContainer.putString(this.propertyKey, encoded);
        return Unit.INSTANCE;
    }
}
