/*
 * Converts Round to and from a seven-key structure: id, round_number, the two timestamps, course,
 * layout and state. The descriptor fixes each key's index, and childSerializers lists a serializer
 * per index in the same order. deserialize and serialize use those same serializers per index.
 * Decoding fills one nullable local per key as indices arrive and sets bit 1 shl index. It then
 * closes the structure and requires all seven bits before calling the constructor. Encoding writes
 * all seven in index order. Adding or moving a key means changing the descriptor,
 * childSerializers, both directions, the mask and the constructor call together.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object RoundSerializer : GeneratedSerializer<app.events.models.Round> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.events.models.EventRound.Round",
        generatedSerializer = this,
        elementsCount = 7,
    ).apply {
        // Indices follow this order: id 0, round_number 1, start_time 2, end_time 3, course 4,
        // layout 5, state 6; the bit for index n is 2 to the power n.
        addElement(name = "id", isOptional = false)
        addElement(name = "round_number", isOptional = false)
        addElement(name = "start_time", isOptional = false)
        addElement(name = "end_time", isOptional = false)
        addElement(name = "course", isOptional = false)
        addElement(name = "layout", isOptional = false)
        addElement(name = "state", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        IntSerializer,
        TimestampSerializer,
        TimestampSerializer,
        EventRoundCourseSerializer,
        EventRoundLayoutSerializer,
        RoundStateSerializer,
    )

    override fun deserialize(decoder: Decoder): app.events.models.Round {
        var id: String? = null
        // Boxed Int? so that null can mean the key has not been seen; the bit flag is what the
        // check below actually tests.
        var roundNumber: Int? = null
        var startTime: Timestamp? = null
        var endTime: Timestamp? = null
        var course: app.events.models.Course3? = null
        var layout: app.events.models.Layout? = null
        var state: app.events.models.RoundState? = null
        // Reaches 127, bits 1 through 64, only when every key has been read at least once.
        var bitField = 0
        with(
            decoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            var done = false
            while (!done) {
                val index = decodeElementIndex(
                    descriptor = descriptor
                )
                when (index) {
                    0 -> {
                        id = decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        bitField = bitField or 1
                    }

                    1 -> {
                        // Any Int is accepted, and start_time and end_time are not compared here.
                        roundNumber = decodeIntElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        bitField = bitField or 2
                    }

                    2 -> {
                        startTime = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = TimestampSerializer,
                            previousValue = startTime,
                        )
                        bitField = bitField or 4
                    }

                    3 -> {
                        endTime = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = TimestampSerializer,
                            previousValue = endTime,
                        )
                        bitField = bitField or 8
                    }

                    4 -> {
                        course = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = EventRoundCourseSerializer,
                            previousValue = course,
                        )
                        bitField = bitField or 16
                    }

                    5 -> {
                        layout = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = EventRoundLayoutSerializer,
                            previousValue = layout,
                        )
                        bitField = bitField or 32
                    }

                    6 -> {
                        state = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = RoundStateSerializer,
                            previousValue = state,
                        )
                        bitField = bitField or 64
                    }

                    // DECODE_DONE ends the loop; any index outside 0 to 6 aborts with
                    // UnknownFieldException before a Round is built.
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            // The missing-field check comes after this call, so it runs only once the whole object
            // has been consumed.
            endStructure(
                descriptor = descriptor
            )
        }
        // Every element is required.
        if ((bitField and 127) != 127) {
            // Example: a round without "layout" leaves bit 32 clear, so bitField is 127 minus 32 =
            // 95, 95 and 127 is 95, and this throws, naming layout as missing.
            throwMissingFieldException(bitField, 127, descriptor)
        }
        // Each !! is guarded by the mask check above, since a set bit means its local was
        // assigned.
        return app.events.models.Round(
            id = id!!,
            roundNumber = roundNumber!!,
            startTime = startTime!!,
            endTime = endTime!!,
            course = course!!,
            layout = layout!!,
            state = state!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: app.events.models.Round,
    ) {
        with(
            encoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            // Elements go out in index order 0 to 6 with none skipped, so the output always
            // carries every key the decoder requires.
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.id,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 1,
                value = value.roundNumber,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = TimestampSerializer,
                value = value.startTime,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = TimestampSerializer,
                value = value.endTime,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = EventRoundCourseSerializer,
                value = value.course,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = EventRoundLayoutSerializer,
                value = value.layout,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = RoundStateSerializer,
                value = value.state,
            )
            // Closes the structure after the last element; every element write must come before
            // it.
            endStructure(
                descriptor = descriptor
            )
        }
    }
}
