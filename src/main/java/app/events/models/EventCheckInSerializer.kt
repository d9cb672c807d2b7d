/*
 * Reads and writes EventCheckIn as a structure with one required element, event_check_in, encoded
 * through CheckInStateSerializer2. Decoding loops over element indexes until the decoder signals
 * the end, sets a bit when the element appears, and passes that bit and the value to
 * EventCheckIn's secondary constructor. That constructor, not this object, raises the
 * missing-field error. The file-level suppression lets this object use library-internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object EventCheckInSerializer : GeneratedSerializer<EventCheckIn> {
    /**
     * Index 0 is event_check_in, marked not optional; the decode loop and encode below address it
     * by that index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventCheckIn",
        this,
        1
    ).apply {
        addElement(
            "event_check_in",
            false
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One entry per descriptor element, in descriptor order.
        return arrayOf(CheckInStateSerializer2)
    }

    override fun deserialize(decoder: Decoder): EventCheckIn {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var seen = 0
        var reading = true
        var eventCheckInType: CheckInStateType? = null
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is rejected as
            // unknown.
            if (index == -1) {
                reading = false
            } else if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                // If the key appears more than once, the value read last is the one kept.
                eventCheckInType = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    CheckInStateSerializer2,
                    eventCheckInType
                ) as CheckInStateType?
                seen = 1
            }
        }
        compositeDecoder.endStructure(descriptor)
        // No missing-field check is made here; a payload without event_check_in fails inside the
        // constructor.
        return EventCheckIn(
            seen,
            eventCheckInType
        )
    }

    override fun serialize(encoder: Encoder, value: EventCheckIn) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val eventCheckInType = value.eventCheckInType
        // The element is always written because it has no default.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            CheckInStateSerializer2,
            eventCheckInType
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
