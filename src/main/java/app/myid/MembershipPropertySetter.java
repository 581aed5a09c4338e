/*
 * Stores a MembershipInfo under its key by encoding it to JSON with the nullable MembershipInfo
 * serializer and writing the text into the container. Null values are written as the literal null,
 * which MembershipProperty turns back into its default.
 */
package app.myid;

import binding.BindingResolver;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.StringFormat;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Xe.H_2;

import app.settings.CommonUtils;
import localstorage.PropertyKey;
import localstorage.StorageContainer;

import com.allevan.app.myId.entity.MembershipInfo;

import binding.BindingArgs;

public final class MembershipPropertySetter implements Function1 {

    public final StorageContainer storageContainer;

    public final PropertyKey propertyKey;

    public MembershipPropertySetter(StorageContainer storageContainer, PropertyKey propertyKey) {
        this.storageContainer = storageContainer;
        this.propertyKey = propertyKey;
    }

    // Encodes the value as JSON and stores it under the key.
    @Override
    public final Object invoke(Object obj) {
        // The Json instance is resolved on every call with the "localStorage" argument; encoding
        // null produces the text null instead of removing the key.
        String encoded = ((StringFormat) BindingResolver.resolve(CommonUtils.getApp().get(H_2.a.b(Json.class), "localStorage", new BindingArgs(new Object[0])))).encodeToString((KSerializer) BuiltinSerializersKt.getNullable(MembershipInfo.Companion.serializer()), obj);
        // Replaces any previous value under this key.
        this.storageContainer.putString(this.propertyKey, encoded);
        return Unit.INSTANCE;
    }
}
