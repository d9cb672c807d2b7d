/*
 * Reads and writes a CheckIn as a one-key structure whose key, "check_in", holds a NotCheckedIn
 * value handled by RoundNotCheckedInSerializer. deserialize loops over the indices the decoder
 * reports and records the key in a bit flag. It builds CheckIn only after the structure is closed
 * and the flag checked, while serialize writes the same single element. The descriptor,
 * childSerializers and both directions must keep index 0 and the same nested serializer in step.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CheckInStateSerializer :
    GeneratedSerializer<app.events.models.CheckIn> {
    /**
     * Element order here defines the indices used below, and isOptional false makes a missing
     * "check_in" an error rather than a default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.events.models.EventRound.State.CheckIn",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement(name = "check_in", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        app.events.models.RoundNotCheckedInSerializer,
    )

    override fun deserialize(decoder: Decoder): app.events.models.CheckIn {
        // Stays null until index 0 is read; bit 1 of bitField records that it was seen, so this
        // null never reaches the constructor.
        var checkedIn: app.events.models.NotCheckedIn? = null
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
                        checkedIn = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = app.events.models.RoundNotCheckedInSerializer,
                            previousValue = checkedIn,
                        )
                        bitField = bitField or 1
                    }

                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(
                descriptor = descriptor
            )
        }
        // With no "check_in" key, bitField stays 0, 1 and 0 is 0, and the call throws a
        // missing-field error naming the element; the !! below runs only once bit 1 is set.
        if (1 != (1 and bitField)) throwMissingFieldException(bitField, 1, descriptor)
        return app.events.models.CheckIn(checkIn = checkedIn!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: app.events.models.CheckIn,
    ) {
        with(
            encoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = app.events.models.RoundNotCheckedInSerializer,
                value = value.checkIn,
            )
            endStructure(
                descriptor = descriptor
            )
        }
    }
}
