/*
 * Turns colour ints into hex strings and parses them back with Android's Color.parseColor, for
 * colours kept as text in serialized data.
 */
package com.allevan.interfacekit.color

import android.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Colours as the content writes them ("#RRGGBB" or "#AARRGGBB"). */
object ColorSerialization {
    @JvmField
    val serializer: KSerializer<Int> = object : KSerializer<Int> {
        override val descriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

        // The format always writes eight hex digits with alpha first, so opaque red 0xFFFF0000
        // becomes "#FFFF0000".
        override fun serialize(encoder: Encoder, value: Int) = encoder.encodeString(String.format("#%08X", value))

        // parseColor throws IllegalArgumentException on a string it cannot read.
        override fun deserialize(decoder: Decoder): Int = Color.parseColor(decoder.decodeString())
    }
}
