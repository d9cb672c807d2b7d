/*
 * Converts CustomEvent to and from a six-element structure: id, name, an optional description, a
 * location, and start and end times. deserialize reads elements in any order, marks each with bit
 * 1 shl index, and passes the mask and values to the CustomEvent constructor. serialize writes the
 * elements back in index order and leaves out description when it is null, unless the format asks
 * for defaults. Both time elements use TimestampSerializer.a, the same entry that appears twice in
 * childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EventScheduleItemCustomSerializer : GeneratedSerializer<CustomEvent> {
    /**
     * The count 6 must equal the number of addElement calls, whose order sets the indexes used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventScheduleItem.Custom", this, 6).apply {
            addElement("id", false)
            addElement("name", false)
            // description is the only optional element, so it is the only one serialize may skip.
            addElement("description", true)
            addElement("location", false)
            addElement("start_time", false)
            addElement("end_time", false)
        }

    /**
     * Lists the serializers in descriptor order. Only description is wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, EventLocationSerializer, TimestampSerializer.a, TimestampSerializer.a)

    override fun deserialize(decoder: Decoder): CustomEvent {
        var bitMask0 = 0
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var location: CourseLocation? = null
        var startTime: Timestamp? = null
        var endTime: Timestamp? = null

        // If description is missing and everything else is present, the mask ends as 1+2+8+16+32 =
        // 59, with bit 4 clear.
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = this.decodeStringElement(descriptor = descriptor, index = 0); bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        name = this.decodeStringElement(descriptor = descriptor, index = 1); bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // description accepts an explicit null through
                        // decodeNullableSerializableElement. Bit 4 is 1 shl 2.
                        description = this.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = String.serializer(), previousValue = description); bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        // location is read with EventLocationSerializer, the same serializer
                        // listed at index 3 in childSerializers and used in serialize.
                        location = this.decodeSerializableElement(descriptor = descriptor, index = 3, deserializer = EventLocationSerializer, previousValue = location); bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        // start_time and end_time share TimestampSerializer.a. Changing the
                        // serializer for one time element means changing it in childSerializers,
                        // here, and in serialize.
                        startTime = this.decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = TimestampSerializer.a, previousValue = startTime); bitMask0 = bitMask0 or 16
                    }

                    5 -> {
                        endTime = this.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = TimestampSerializer.a, previousValue = endTime); bitMask0 = bitMask0 or 32
                    }

                    // Any index outside 0..5 other than DECODE_DONE raises UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask of seen fields lets the constructor check required fields and apply defaults
        return CustomEvent(
            bitMask0,
            id,
            name,
            description,
            location,
            startTime,
            endTime
        )
    }

    /**
     * Writes id, name, location and both times unconditionally. description is added only when it
     * is non-null or shouldEncodeElementDefault returns true for index 2.
     */
    override fun serialize(encoder: Encoder, value: CustomEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            // With JSON's default settings, a null description produces no description key, and a
            // reader accepts that because the element is optional.
            if (shouldEncodeElementDefault(descriptor, 2) || value.description != null)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
            encodeSerializableElement(descriptor, 3, EventLocationSerializer, value.location)
            encodeSerializableElement(descriptor, 4, TimestampSerializer.a, value.startTime)
            encodeSerializableElement(descriptor, 5, TimestampSerializer.a, value.endTime)
        }
    }
}
