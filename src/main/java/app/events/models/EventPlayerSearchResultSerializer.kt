/*
 * Converts EventPlayerSearchResult to and from a structure with one element, players. The list
 * serializer for players is read from EventPlayerSearchResult.childSerializers() at index 0
 * wherever it is needed, which keeps decoding, encoding and childSerializers in step. Decoding
 * loops until the decoder signals the end. It then passes a presence flag and the list to the
 * result's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object EventPlayerSearchResultSerializer : GeneratedSerializer<EventPlayerSearchResult> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventPlayerSearchResult",
        this,
        1
    ).apply {
        addElement("players", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(EventPlayerSearchResult.childSerializers()[0])

    override fun deserialize(decoder: Decoder): EventPlayerSearchResult {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var local0: List<PlayerEntry>? = null
        var seen1 = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Passing the current local0 as the previous value lets formats that merge
                    // repeated keys build on what was already read. Setting the flag to 1 instead
                    // of OR-ing is enough, because there is only one element.
                    local0 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            EventPlayerSearchResult.childSerializers()[0],
                            local0
                        )
                    seen1 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // When players never appears, seen1 stays 0 and local0 stays null, and the constructor
        // receives both as they are.
        return EventPlayerSearchResult(seen1, local0, null)
    }

    override fun serialize(encoder: Encoder, `value`: EventPlayerSearchResult) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            EventPlayerSearchResult.childSerializers()[0],
            value.players
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
