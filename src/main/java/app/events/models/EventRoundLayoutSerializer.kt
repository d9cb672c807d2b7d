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
import app.encoding.AbstractValueEncoder

/**
 * Three required elements in fixed order: _id at index 0 (held as parseId), legacy_layout_id at 1
 * and name at 2.
 */
object EventRoundLayoutSerializer : GeneratedSerializer<Layout2> {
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

    override fun deserialize(decoder: Decoder): Layout2 {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks _id, 2 legacy_layout_id and 4 name. The mask is handed to Layout2 along with
        // the values.
        var seen = 0
        var name: String? = null
        var parseId: String? = null
        var reading = true
        // An Int needs a value before the loop. A missing key leaves it at 0 with bit 2 unset.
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
        // The argument order is seen, legacyLayoutId, parseId, name, which differs from the
        // element order. parseId and name are both Strings, so swapping them would still compile.
        return Layout2(
            seen,
            legacyLayoutId,
            parseId,
            name
        )
    }

    override fun serialize(encoder: Encoder, value: Layout2) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val parseId = value.parseId
        val legacyLayoutId = value.legacyLayoutId
        val name = value.name
        val valueEncoder = compositeEncoder as AbstractValueEncoder
        valueEncoder.encodeStringElement(
            descriptor,
            0,
            parseId
        )
        // The index comes before the value and the descriptor comes last, as
        // AbstractValueEncoder's Int method expects.
        valueEncoder.encodeIntElement(
            1,
            legacyLayoutId,
            descriptor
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
