/*
 * Stand-in: kotlinx.serialization.json.JsonElementKt under its obfuscated name: c is
 * JsonPrimitive(String) and j jsonPrimitive. JsonPrimitive is sealed, so j gives a Primitive over
 * the real one, whose d is contentOrNull.
 */
package Ig;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class h_2 {
    private h_2() {
    }

    /** JsonPrimitive(String) */
    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** jsonPrimitive */
    public static Primitive j(JsonElement element) {
        return new Primitive(JsonElementKt.getJsonPrimitive(element));
    }

    public static final class Primitive {
        private final JsonPrimitive primitive;

        Primitive(JsonPrimitive primitive) {
            this.primitive = primitive;
        }

        /** contentOrNull */
        public String d() {
            return JsonElementKt.getContentOrNull(primitive);
        }
    }
}
