/*
 * Converts CommunityFeedNice to and from a structured format by implementing GeneratedSerializer
 * by hand. The descriptor lists four elements in a fixed order, and their indices drive both
 * directions. deserialize loops over decodeElementIndex, records each index in a bitmask, and then
 * checks the three required bits. serialize writes the elements in index order and omits
 * other_count when it equals its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityFeedNiceSerializer : GeneratedSerializer<CommunityFeedNice> {
    /**
     * Element order here must match childSerializers and the indices used in deserialize and
     * serialize. Reordering one without the others would decode values into the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.feed.models.community.CommunityFeedNice"
    ) {
        element("own_reaction", CommunityNamedSerializer.nullable.descriptor, isOptional = false)
        element("total_count", Int.serializer().descriptor, isOptional = false)
        element("recent", ListSerializer(CommunityNamedSerializer).descriptor, isOptional = false)
        // This is the only optional element. When it is absent, otherCount keeps 0, which matches
        // the data class default.
        element("other_count", Int.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CommunityNamedSerializer.nullable,
        Int.serializer(),
        ListSerializer(CommunityNamedSerializer),
        Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): CommunityFeedNice {
        val dec = decoder.beginStructure(descriptor)
        // Bit values mark which elements were read: own_reaction sets 1, total_count sets 2,
        // recent sets 4 and other_count sets 8.
        var seen = 0
        var ownReaction: CommunityFeedReaction? = null
        var totalCount = 0
        var recent: List<CommunityFeedReaction>? = null
        var otherCount = 0
        var reading = true
        while (reading) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> reading = false
                0 -> {
                    // An explicit JSON null still sets bit 1, so a null own_reaction is accepted
                    // but a missing one is not.
                    ownReaction = dec.decodeNullableSerializableElement(descriptor, 0, CommunityNamedSerializer.nullable, ownReaction)
                    seen = seen or 1
                }
                1 -> {
                    totalCount = dec.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    recent = dec.decodeSerializableElement(descriptor, 2, ListSerializer(CommunityNamedSerializer), recent)
                    seen = seen or 4
                }
                3 -> {
                    otherCount = dec.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // own_reaction, total_count and recent are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // Reached only when bits 1, 2 and 4 are all set. For example, input without own_reaction
        // gives seen 6, and 6 and 7 is 6, so the check above throws. Because recent was decoded
        // with a non-null list serializer, recent!! holds here.
        return CommunityFeedNice(ownReaction, totalCount, recent!!, otherCount)
    }

    override fun serialize(encoder: Encoder, value: CommunityFeedNice) {
        val enc = encoder.beginStructure(descriptor)
        // own_reaction is always written, even when it is null, since it is a required element.
        enc.encodeNullableSerializableElement(descriptor, 0, CommunityNamedSerializer.nullable, value.ownReaction)
        enc.encodeIntElement(descriptor, 1, value.totalCount)
        enc.encodeSerializableElement(descriptor, 2, ListSerializer(CommunityNamedSerializer), value.recent)
        // other_count is written only when the format asks for defaults or the value differs from
        // 0. For example, otherCount 0 with default-omitting output drops the key, and decoding
        // then restores 0.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.otherCount != 0) {
            enc.encodeIntElement(descriptor, 3, value.otherCount)
        }
        enc.endStructure(descriptor)
    }

    /**
     * CommunityFeedNice is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
