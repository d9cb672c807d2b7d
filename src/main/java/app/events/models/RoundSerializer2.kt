/*
 * Maps Round3 to seven keyed elements: id and name strings, an optional nullable description, a
 * location through EventLocationSerializer, start and end times through TimestampSerializer, and
 * an integer round number. deserialize accumulates elements into locals plus a presence mask and
 * passes both to the Round3 constructor. serialize writes every element in index order except
 * description, which may be left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RoundSerializer2: GeneratedSerializer<Round3> {
    /**
     * Only description, index 2, is marked optional, and it is also the only element serialize may
     * skip.
     */
    private val InternalDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventScheduleItem.Round", RoundSerializer2, 7).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("description", true)
        addElement("location", false)
        addElement("start_time", false)
        addElement("end_time", false)
        addElement("round_number", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        EventLocationSerializer,
        TimestampSerializer,
        TimestampSerializer,
        Int.serializer(),
    )


    override fun deserialize(decoder: Decoder): Round3 {
        val descriptor = RoundSerializer2.InternalDescriptor
        @Suppress("NAME_SHADOWING") val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        // The location local is typed CourseLocation but decoded through EventLocationSerializer,
        // so that serializer must yield a CourseLocation.
        var local3: CourseLocation? = null
        var local4: Timestamp? = null
        var local5: Timestamp? = null
        // local6 starts at 0, so a missing round_number is visible only through bit 6 of the mask.
        var local6: Int = 0
        var readAll = true
        loop@
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0b1; }
                1 -> {local1 = input.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 0b10; }
                // A present description key sets bit 2 even when its value is null. When the key
                // is absent, the bit stays clear and local2 stays null.
                2 -> {local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2); bitMask0 = bitMask0 or 0b100; }
                3 -> {local3 = input.decodeSerializableElement(descriptor, 3, EventLocationSerializer, local3); bitMask0 = bitMask0 or 0b1000; }
                4 -> {local4 = input.decodeSerializableElement(descriptor, 4, TimestampSerializer, local4); bitMask0 = bitMask0 or 0b10000; }
                5 -> {local5 = input.decodeSerializableElement(descriptor, 5, TimestampSerializer, local5); bitMask0 = bitMask0 or 0b100000; }
                6 -> {local6 = input.decodeIntElement(descriptor, 6); bitMask0 = bitMask0 or 0b1000000; }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with every key except description gives bitMask0 0b1111011, with bit 2
        // clear and local2 null.
        return Round3(bitMask0, local0, local1, local2, local3, local4, local5, local6, )
    }

    override val descriptor: SerialDescriptor = InternalDescriptor

    override fun serialize(encoder: Encoder, value: Round3) {
        val descriptor = RoundSerializer2.InternalDescriptor
        @Suppress("NAME_SHADOWING") val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        // the optional description is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
        }
        // The remaining elements are required and are written whatever their value, in descriptor
        // order from index 3 to 6.
        output.encodeSerializableElement(descriptor, 3, EventLocationSerializer, value.location)
        output.encodeSerializableElement(descriptor, 4, TimestampSerializer, value.startTime)
        output.encodeSerializableElement(descriptor, 5, TimestampSerializer, value.endTime)
        output.encodeIntElement(descriptor, 6, value.roundNumber)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
