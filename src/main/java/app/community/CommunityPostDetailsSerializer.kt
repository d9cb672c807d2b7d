/*
 * Maps CommunityPostDetails to a seven-element structure and back, with every element required.
 * The descriptor fixes indices 0 to 6, and childSerializers, the decode loop and the encode calls
 * must all follow them. deserialize accepts elements in any order, sets one bit per index in seen,
 * and rejects unknown indices. After the structure ends it requires all seven bits before building
 * the object. serialize writes all seven elements unconditionally in index order, and nested
 * values go through their own serializers, including FeedItemSerializer for the data payload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityPostDetailsSerializer : GeneratedSerializer<CommunityPostDetails> {
    /**
     * The serial name string is part of the descriptor's identity. The element names are the wire
     * keys; for example, postedAt is read from and written as posted_at.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.feed.models.community.CommunityPostDetails"
    ) {
        element("id", String.serializer().descriptor, isOptional = false)
        element("posted_at", String.serializer().descriptor, isOptional = false)
        element("author", CommunityPostAuthor.serializer().descriptor, isOptional = false)
        element("reactions", CommunityPostReactionsSerializer.descriptor, isOptional = false)
        element("celebrations", ListSerializer(ScorecardCelebration.serializer()).descriptor, isOptional = false)
        element("celebrations_visibility", ScorecardCelebration.Visibility.serializer().descriptor, isOptional = false)
        // The data element uses FeedItemSerializer. The same object appears in childSerializers,
        // deserialize and serialize, and all four places must stay in step.
        element("data", FeedItemSerializer.descriptor, isOptional = false)
    }

    /**
     * Entries must follow the descriptor's index order, one serializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        CommunityPostAuthor.serializer(),
        CommunityPostReactionsSerializer,
        ListSerializer(ScorecardCelebration.serializer()),
        ScorecardCelebration.Visibility.serializer(),
        FeedItemSerializer,
    )

    override fun deserialize(decoder: Decoder): CommunityPostDetails {
        val dec = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 stand for indices 0 through 6, so 0x7f means all
        // seven were read.
        var seen = 0
        var id: String? = null
        var postedAt: String? = null
        var author: CommunityPostAuthor? = null
        var reactions: CommunityPostReactions? = null
        var celebrations: List<ScorecardCelebration>? = null
        var visibility: ScorecardCelebration.Visibility? = null
        var data: FeedItem? = null
        var reading = true
        while (reading) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> reading = false
                0 -> {
                    id = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    postedAt = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Each nested decode passes the current value as the previous one. For a first
                    // occurrence that value is null.
                    author = dec.decodeSerializableElement(descriptor, 2, CommunityPostAuthor.serializer(), author)
                    seen = seen or 4
                }
                3 -> {
                    reactions = dec.decodeSerializableElement(descriptor, 3, CommunityPostReactionsSerializer, reactions)
                    seen = seen or 8
                }
                4 -> {
                    celebrations = dec.decodeSerializableElement(descriptor, 4, ListSerializer(ScorecardCelebration.serializer()), celebrations)
                    // An empty celebrations list still sets the bit, since only presence is
                    // checked.
                    seen = seen or 0x10
                }
                5 -> {
                    visibility = dec.decodeSerializableElement(descriptor, 5, ScorecardCelebration.Visibility.serializer(), visibility)
                    seen = seen or 0x20
                }
                6 -> {
                    data = dec.decodeSerializableElement(descriptor, 6, FeedItemSerializer, data)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((seen and 0x7f) != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)
        // Example: a post missing reactions yields seen 0x77, and 0x77 and 0x7f is 0x77, not 0x7f,
        // so the check above throws. These !! are therefore reached only when every value is set.
        return CommunityPostDetails(id!!, postedAt!!, author!!, reactions!!, celebrations!!, visibility!!, data!!)
    }

    override fun serialize(encoder: Encoder, value: CommunityPostDetails) {
        val enc = encoder.beginStructure(descriptor)
        // There is no default handling when encoding: every element is always emitted, so a round
        // trip keeps all seven keys.
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.postedAt)
        enc.encodeSerializableElement(descriptor, 2, CommunityPostAuthor.serializer(), value.author)
        enc.encodeSerializableElement(descriptor, 3, CommunityPostReactionsSerializer, value.reactions)
        enc.encodeSerializableElement(descriptor, 4, ListSerializer(ScorecardCelebration.serializer()), value.celebrations)
        enc.encodeSerializableElement(descriptor, 5, ScorecardCelebration.Visibility.serializer(), value.celebrationsVisibility)
        enc.encodeSerializableElement(descriptor, 6, FeedItemSerializer, value.data)
        enc.endStructure(descriptor)
    }

    /**
     * CommunityPostDetails has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
