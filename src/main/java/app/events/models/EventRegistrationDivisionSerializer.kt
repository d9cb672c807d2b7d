/*
 * Converts EventRegistrationCost.Division to and from a structure with a nullable notes string and
 * a divisions list. The list's serializer comes from
 * EventRegistrationCost.Division.childSerializers() at index 1 in childSerializers, deserialize
 * and serialize alike, so changing it there changes all three. Fields may arrive in any order.
 * Each one sets its bit in a mask, which is handed with the values to the Division constructor.
 * serialize writes notes before divisions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object EventRegistrationDivisionSerializer : GeneratedSerializer<EventRegistrationCost.Division> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRegistrationCost.Division",
        this,
        2
    ).apply {
        addElement("notes", false)
        addElement("divisions", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, EventRegistrationCost.Division.childSerializers()[1])

    override fun deserialize(decoder: Decoder): EventRegistrationCost.Division {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: List<EventRegistrationCost.Division.Cost>? = null
        var seen1 = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The nullable decode accepts an explicit null for notes, which a plain string
                    // decode would reject. Afterwards local0 may be null even though bit 0x1 is
                    // set.
                    local0 =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            local0
                        )
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    local1 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            EventRegistrationCost.Division.childSerializers()[1],
                            local1
                        )
                    // With both elements present the mask is 0x3. A payload with only divisions
                    // gives 0x2 and leaves notes null.
                    seen1 = seen1 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return EventRegistrationCost.Division(seen1, local0, local1, null)
    }

    override fun serialize(encoder: Encoder, `value`: EventRegistrationCost.Division) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.notes
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            EventRegistrationCost.Division.childSerializers()[1],
            value.divisions
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
