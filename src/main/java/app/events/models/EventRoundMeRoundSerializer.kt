/*
 * Converts EventRoundMe.Round to and from three elements: _id, event_pool_id and a nullable
 * scorecard_message. Decoding walks the indices the decoder reports, fills one local per element
 * and sets a matching bit. It then gives the mask and all three values to the Round constructor.
 * Encoding writes the elements in index order, reading id, eventPoolId and scorecardMessage from
 * the value.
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
internal object EventRoundMeRoundSerializer : GeneratedSerializer<EventRoundMe.Round> {
    /**
     * The names passed to addElement are the keys the format reads and writes, so _id maps to the
     * id property and event_pool_id to eventPoolId. Their order sets indices 0 to 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRoundMe.Round",
        this,
        3
    ).apply {
        addElement("_id", false)
        addElement("event_pool_id", false)
        addElement("scorecard_message", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): EventRoundMe.Round {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        // Bits 0x1, 0x2 and 0x4 track _id, event_pool_id and scorecard_message. A round with no
        // message key yields 0x3; one with all three keys yields 0x7.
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

                2 -> {
                    // An explicit null for scorecard_message still sets bit 0x4, so the mask tells
                    // a null message apart from a missing key.
                    local2 =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            local2
                        )
                    seen1 = seen1 or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return EventRoundMe.Round(
            seen1,
            local0,
            local1,
            local2,
            null
        )
    }

    override fun serialize(encoder: Encoder, `value`: EventRoundMe.Round) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.eventPoolId)
        // A null scorecardMessage is written through the nullable path rather than as a string.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.scorecardMessage
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
