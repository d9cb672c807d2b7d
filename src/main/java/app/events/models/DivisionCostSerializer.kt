/*
 * Converts EventRegistrationCost.Division.Cost to and from a structure with two string fields,
 * division_key and display_string. deserialize reads elements in whatever order the decoder
 * reports them and records each arrival as a bit in a mask. It then hands the mask and the values
 * to the Cost constructor. serialize always writes both fields in index order. The descriptor's
 * element order fixes the indices that both directions and childSerializers depend on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DivisionCostSerializer : GeneratedSerializer<EventRegistrationCost.Division.Cost> {
    /**
     * The element count 2 must match the addElement calls below. The second argument, false, marks
     * each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRegistrationCost.Division.Cost",
        this,
        2
    ).apply {
        addElement("division_key", false)
        addElement("display_string", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): EventRegistrationCost.Division.Cost {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        // Bit 0x1 means division_key was read and bit 0x2 means display_string was read. A payload
        // with only division_key leaves 0x1; one with both leaves 0x3. No missing-field check
        // happens here: the mask goes straight to the constructor.
        var seen1 = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return EventRegistrationCost.Division.Cost(
            seen1,
            local0,
            local1,
            null
        )
    }

    override fun serialize(encoder: Encoder, `value`: EventRegistrationCost.Division.Cost) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.divisionKey)
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.displayString
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
