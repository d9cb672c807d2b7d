/*
 * Converts Reentry to and from six required keyed elements: a division string, two booleans and
 * three counts. deserialize reads elements in any order into locals and marks each one in a bit
 * mask. It refuses to build a Reentry unless all six bits are set. serialize writes the six
 * properties in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReentrySerializer: GeneratedSerializer<Reentry> {
    /**
     * All six elements are declared non-optional, matching the all-bits check in deserialize.
     * Adding an element here means widening that mask and extending the constructor call.
     */
    private val InternalDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventReentry.Reentry", ReentrySerializer, 6).apply {
        addElement("division", false)
        addElement("is_eligible_for_reentry", false)
        addElement("unlimited_reentry_allowed", false)
        addElement("max_reentry_count", false)
        addElement("remaining_reentry_count", false)
        addElement("completed_entry_count", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
    )


    override fun deserialize(decoder: Decoder): Reentry {
        val descriptor = ReentrySerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        // The boolean and int locals start at false and 0. Without the mask, a missing count would
        // silently become 0, so the mask is the only record of what was read.
        var local1: Boolean = false
        var local2: Boolean = false
        var local3: Int = 0
        var local4: Int = 0
        var local5: Int = 0
        var readAll = true
        loop@
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                // Each case overwrites its local if the same key appears again, and setting the
                // same bit twice changes nothing.
                0 -> {local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0b1; }
                1 -> {local1 = input.decodeBooleanElement(descriptor, 1); bitMask0 = bitMask0 or 0b10; }
                2 -> {local2 = input.decodeBooleanElement(descriptor, 2); bitMask0 = bitMask0 or 0b100; }
                3 -> {local3 = input.decodeIntElement(descriptor, 3); bitMask0 = bitMask0 or 0b1000; }
                4 -> {local4 = input.decodeIntElement(descriptor, 4); bitMask0 = bitMask0 or 0b10000; }
                5 -> {local5 = input.decodeIntElement(descriptor, 5); bitMask0 = bitMask0 or 0b100000; }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // every element is required
        if (0b111111 != (bitMask0 and 0b111111)) {
            // Example: input lacking completed_entry_count leaves bitMask0 at 0b011111. That
            // differs from 0b111111 in bit 5, so the exception reports that element.
            throwMissingFieldException(bitMask0, 0b111111, descriptor)
        }
        // The !! cannot fail here, because bit 0 being set means local0 was assigned a decoded
        // String.
        return Reentry(local0!!, local1, local2, local3, local4, local5)
    }

    override val descriptor: SerialDescriptor = InternalDescriptor

    override fun serialize(encoder: Encoder, value: Reentry) {
        val descriptor = ReentrySerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.division)
        output.encodeBooleanElement(descriptor, 1, value.isEligibleForReentry)
        output.encodeBooleanElement(descriptor, 2, value.unlimitedReentryAllowed)
        output.encodeIntElement(descriptor, 3, value.maxReentryCount)
        output.encodeIntElement(descriptor, 4, value.remainingReentryCount)
        output.encodeIntElement(descriptor, 5, value.completedEntryCount)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
