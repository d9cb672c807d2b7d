/*
 * Reads and writes LeagueDetails as three required string elements, league_id, name and url, in
 * that index order. Unlike the other serializers in this package, it checks presence itself. After
 * the structure ends, any unset bit in the mask raises a missing-field error before the
 * LeagueDetails constructor is called with the three strings. It is declared as a plain object
 * rather than internal, so it is visible outside this module.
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
object LeagueDetailsSerializer : GeneratedSerializer<LeagueDetails> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.LeagueDetails",
        this,
        3
    ).apply {
        addElement("league_id", false)
        addElement("name", false)
        addElement("url", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): LeagueDetails {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        // Bits 0x1, 0x2 and 0x4 record league_id, name and url.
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
                    local2 = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three fields are required.
        if ((seen1 and 0x7) != 0x7) {
            // For example, a payload with league_id and url but no name leaves seen1 at 0x5. The
            // missing bit is 0x2, which points to element 1, so the error reports name as missing.
            throwMissingFieldException(seen1, 0x7, descriptor)
        }
        // The !! operators rely on the mask check above. Once all three bits are set, each local
        // has been assigned by decodeStringElement, which returns a non-null String.
        return LeagueDetails(
            local0!!,
            local1!!,
            local2!!
        )
    }

    override fun serialize(encoder: Encoder, `value`: LeagueDetails) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeStringElement(
            descriptor,
            2,
            value.url
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
