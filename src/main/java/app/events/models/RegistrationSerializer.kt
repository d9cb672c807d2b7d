/*
 * Converts Registration2 to and from a five-element structure whose serial name ends in
 * Registration: a status, two booleans, and start and end timestamps. deserialize reads elements
 * in any order, marks each with bit 1 shl index, and hands the mask and values to the
 * Registration2 constructor. serialize writes all five elements on every call, because none is
 * optional.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object RegistrationSerializer : GeneratedSerializer<Registration2> {
    /**
     * The count 5 must match the addElement calls below, whose order sets indexes 0 to 4.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.Registration", this, 5).apply {
            // Every element is marked non-optional, so serialize has no shouldEncodeElementDefault
            // checks.
            addElement("status", false)
            addElement("is_registration_required", false)
            addElement("start_time", false)
            addElement("end_time", false)
            addElement("is_registration_open", false)
        }

    /**
     * Serializers are listed in index order: RegistrationStatusSerializer.instance for status,
     * Boolean for the two flags, and TimestampSerializer for both times.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(RegistrationStatusSerializer.instance, Boolean.serializer(), TimestampSerializer, TimestampSerializer, Boolean.serializer())

    override fun deserialize(decoder: Decoder): Registration2 {
        var bitMask0 = 0
        var status: RegistrationRequirementBase? = null
        // The booleans start at false because they cannot be null. Bits 2 and 16 of the mask tell
        // whether the flags were actually read.
        var isRegistrationRequired = false
        var startTime: Timestamp? = null
        var endTime: Timestamp? = null
        var isRegistrationOpen = false

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        // status is read with the same RegistrationStatusSerializer.instance used
                        // in childSerializers and serialize. When all five elements are present,
                        // the mask ends as 1+2+4+8+16 = 31.
                        status = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = RegistrationStatusSerializer.instance,
                            previousValue = status
                        ); bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        isRegistrationRequired = this.decodeBooleanElement(descriptor = descriptor, index = 1); bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // start_time and end_time both go through TimestampSerializer without a
                        // nullable wrapper.
                        startTime = this.decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = TimestampSerializer, previousValue = startTime); bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        endTime = this.decodeSerializableElement(descriptor = descriptor, index = 3, deserializer = TimestampSerializer, previousValue = endTime); bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        isRegistrationOpen = this.decodeBooleanElement(descriptor = descriptor, index = 4); bitMask0 = bitMask0 or 16
                    }

                    // Any index outside 0..4 other than DECODE_DONE raises UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask of seen fields lets the constructor check required fields and apply defaults
        return Registration2(
            bitMask0,
            status,
            isRegistrationRequired,
            startTime,
            endTime,
            isRegistrationOpen
        )
    }

    /**
     * Writes all five elements in index order with no default check, so false flags are written
     * too.
     */
    override fun serialize(encoder: Encoder, value: Registration2) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, RegistrationStatusSerializer.instance, value.status)
            encodeBooleanElement(descriptor, 1, value.isRegistrationRequired)
            encodeSerializableElement(descriptor, 2, TimestampSerializer, value.startTime)
            encodeSerializableElement(descriptor, 3, TimestampSerializer, value.endTime)
            encodeBooleanElement(descriptor, 4, value.isRegistrationOpen)
        }
    }
}
