/*
 * Reads and writes Waitlisted as a structure with one element, waitlist_position, an Int marked
 * required. Decoding loops until the decoder signals the end. It sets seen to 1 when the position
 * arrives, then passes seen and the value to a Waitlisted constructor. No missing-field check
 * happens here, so an absent position reaches that constructor as 0 with seen 0. Encoding writes
 * the position unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RegistrationStatusWaitlistedSerializer : GeneratedSerializer<Waitlisted> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.RegistrationStatus.Waitlisted",
        this,
        1
    ).apply {
        // Single element at index 0, not optional.
        addElement(
            "waitlist_position",
            false
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): Waitlisted {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        // Stays 0 unless the element is read.
        var waitlistPosition = 0
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index != 0) {
                // Only index 0 exists; any other index is rejected as unknown.
                throw UnknownFieldException(index)
            } else {
                waitlistPosition = compositeDecoder.decodeIntElement(
                    descriptor,
                    0
                )
                // With a single element, seen is set to 1 instead of or-ed.
                seen = 1
            }
        }
        compositeDecoder.endStructure(descriptor)
        return Waitlisted(
            seen,
            waitlistPosition
        )
    }

    override fun serialize(encoder: Encoder, value: Waitlisted) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val waitlistPosition = value.waitlistPosition
        // No default check is made; the position is always written.
        compositeEncoder.encodeIntElement(descriptor, 0, waitlistPosition)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
