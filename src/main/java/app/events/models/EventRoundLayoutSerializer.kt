/*
 * Reads and writes round Layout as a structure with three required elements: _id, legacy_layout_id
 * and name. Unlike the serializers that hand a bitmask to a constructor, decoding checks the
 * bitmask itself after endStructure. It throws a missing-field error before building the Layout,
 * so the !! on parseId and name run only once both strings were read. Encoding writes all three
 * elements in descriptor order.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object EventRoundLayoutSerializer : GeneratedSerializer<Layout> {
    /**
     * The payload key _id maps to the parseId property. Element order gives the indexes 0, 1 and 2
     * that the decode branches and bits rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRound.Layout",
        this,
        3
    ).apply {
        addElement(
            "_id",
            false
        )
        addElement(
            "legacy_layout_id",
            false
        )
        addElement(
            "name",
            false
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Layout {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks _id, 2 legacy_layout_id and 4 name.
        var seen = 0
        var name: String? = null
        var parseId: String? = null
        var reading = true
        // The 0 is never returned for a missing key, because the check after the loop throws
        // first.
        var legacyLayoutId = 0
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                parseId = compositeDecoder.decodeStringElement(
                    descriptor,
                    0
                )
                seen = seen or 1
            } else if (index == 1) {
                legacyLayoutId = compositeDecoder.decodeIntElement(
                    descriptor,
                    1
                )
                seen = seen or 2
            } else if (index != 2) {
                throw UnknownFieldException(index)
            } else {
                name = compositeDecoder.decodeStringElement(
                    descriptor,
                    2
                )
                seen = seen or 4
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three elements are required.
        if ((seen and 7) != 7) {
            // For example, a payload with _id and name but no legacy_layout_id gives seen 5; 5 and
            // 7 is 5, not 7, so this throws.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Bits 1 and 4 are set only after decodeStringElement returned a non-null string, so these
        // !! cannot fail once the check passed.
        return Layout(
            parseId!!,
            legacyLayoutId,
            name!!
        )
    }

    override fun serialize(encoder: Encoder, value: Layout) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val parseId = value.parseId
        val legacyLayoutId = value.legacyLayoutId
        val name = value.name
        // Alias of compositeEncoder; all three writes and endStructure go to the same encoder.
        val valueEncoder = compositeEncoder
        valueEncoder.encodeStringElement(
            descriptor,
            0,
            parseId
        )
        valueEncoder.encodeIntElement(
            descriptor,
            1,
            legacyLayoutId
        )
        valueEncoder.encodeStringElement(
            descriptor,
            2,
            name
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
