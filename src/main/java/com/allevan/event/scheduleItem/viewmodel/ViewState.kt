@file:UseSerializers(ViewState.DateSerializer::class)

package com.allevan.event.scheduleItem.viewmodel

import com.allevan.interfacekit.topbar.TopBarState
import eventmodel.DatePickerMode
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The schedule screen's header: its top bar and its date picker. */
object ViewState {
    @Serializable
    data class HeaderState(@JvmField val topBar: TopBarState<ScheduleAction>?, @JvmField val datePicker: DatePickerState?) {
        companion object {
            /** copy, for Java: the bits of [mask] mark the values to keep (1 the top bar, 2 the date picker). */
            @JvmStatic
            fun `copy$default`(state: HeaderState, topBar: TopBarState<ScheduleAction>?, datePicker: DatePickerState?, mask: Int) =
                HeaderState(if (mask and 1 != 0) state.topBar else topBar, if (mask and 2 != 0) state.datePicker else datePicker)
        }
    }

    /** The picker's dates (none: no picker), the selected one, and whether they are days or months. */
    @Serializable
    data class DatePickerState(@JvmField val dates: List<ZonedDateTime>, @JvmField val selectedDate: ZonedDateTime, @JvmField val mode: DatePickerMode)

    /** A picker date as its ISO text, with its zone. */
    object DateSerializer : KSerializer<ZonedDateTime> {
        override val descriptor = PrimitiveSerialDescriptor("java.time.ZonedDateTime", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ZonedDateTime) = encoder.encodeString(value.toString())

        override fun deserialize(decoder: Decoder): ZonedDateTime = ZonedDateTime.parse(decoder.decodeString())
    }
}
