/*
 * Converts colour values to and from a JSON object with a light entry and an optional dark entry,
 * each written as a hex string. Serialising turns each int colour into #RRGGBBAA text with
 * toRgbaHex and writes the map through the JsonObject serializer. Deserialising reads the object
 * back, parses each string with D3.b_2.c and builds a Color from the light value and a nullable
 * dark value. The single INSTANCE and the descriptor named Color are shared by all callers.
 */
package app.supplier;

import Hg.t0_2;

import Ig.h_2;

import Xe.m_2;

import android.graphics.Color;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ColorSerializer implements KSerializer {
    public static final ColorSerializer INSTANCE = new ColorSerializer();
    public static final t0_2 descriptor = Fg.l_2.a("Color", Fg.e_2.i_2.a);

    public static String toHexByte(int value) {
        // Formats the value as at least two upper-case hex digits, so 10 becomes 0A and 255
        // becomes FF.
        return String.format("%02X", Arrays.copyOf(new Object[]{value}, 1));
    }

    // Writes the colour as #RRGGBBAA.
    public static String toRgbaHex(int color) {
        // Android ints hold ARGB, and this method moves alpha to the end. For example, 0x80FF0000
        // yields #FF000080.
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        return c7.i_2.d("#", toHexByte(r), toHexByte(g), toHexByte(b), toHexByte(a));
    }

    @Override
    public Object deserialize(Decoder d) {
        m_2.e(d, "decoder");
        JsonObject jsonObject = (JsonObject) d.decodeSerializableValue(JsonObject.Companion.serializer());
        Integer intValue = null;
        String hexValue;
        JsonElement lightColorValue = (JsonElement) jsonObject.get("light");
        // The light string is parsed only when the entry exists and its content is non-null.
        if (lightColorValue != null && (hexValue = h_2.j(lightColorValue).d()) != null) {
            intValue = D3.b_2.c(hexValue);
        }
        // A missing light entry leaves intValue null, so unboxing it below throws. Light is
        // therefore required.
        m_2.b(intValue);
        int lightColor = intValue.intValue();
        JsonElement value = (JsonElement) jsonObject.get("dark");

        // Dark is optional: when it is absent or its content is null, the Color gets a null second
        // argument.
        Integer darkColor = null;
        if (value != null) {
            String darkHexValue = h_2.j(value).d();
            if (darkHexValue != null) {
                darkColor = D3.b_2.c(darkHexValue);
            }
        }
        return new com.allevan.interfacekit.color.Color(lightColor, darkColor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        com.allevan.interfacekit.color.Color color = (com.allevan.interfacekit.color.Color) value;
        m_2.e(encoder, "encoder");
        m_2.e(color, "value");
        // A LinkedHashMap keeps light ahead of dark in the written object.
        Map hexMap = new LinkedHashMap();
        // The value in field a is written under light, and the nullable field b is written under
        // dark only when it is set, the same order used when constructing in deserialize.
        JsonPrimitive encodedColor = h_2.c(toRgbaHex(color.a));
        m_2.e(encodedColor, "element");
        hexMap.put("light", encodedColor);
        Number darkColor = color.b;
        if (darkColor != null) {
            encodedColor = h_2.c(toRgbaHex(darkColor.intValue()));
            m_2.e(encodedColor, "element");
            hexMap.put("dark", encodedColor);
        }

        JsonObject hex = new JsonObject(hexMap);
        encoder.encodeSerializableValue(JsonObject.Companion.serializer(), hex);
    }
}
