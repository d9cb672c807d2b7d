/*
 * Reads and writes a CommunityFeedPage as a two-field structure: data, a list of FeedItem, and
 * paging_token, a nullable string. The list serializer is taken from
 * CommunityFeedPage.childSerializers at index 0 and cast to a List<FeedItem> serializer in both
 * directions, and the descriptor uses that same serializer's descriptor. Decoding records each
 * field seen in a bitmask, rejects unknown indices and requires both keys, so a page must carry
 * paging_token even when it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import feed.FeedItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommunityProfileFeedPagingWrapperSerializer : GeneratedSerializer<CommunityFeedPage> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityProfileFeedPagingWrapper") {
            // Reusing the list serializer's descriptor keeps this element's description in step
            // with the serializer that actually encodes it.
            element("data", CommunityFeedPage.childSerializers[0].descriptor, isOptional = false)
            element("paging_token", String.serializer().nullable.descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: CommunityFeedPage) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        val dataSerializer = CommunityFeedPage.childSerializers[0] as KSerializer<List<FeedItem>>
        // The model's items go out as data and its cursor as paging_token.
        compositeEncoder.encodeSerializableElement(descriptor, 0, dataSerializer, value.items as List<FeedItem>)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.cursor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CommunityFeedPage {
        var index = 0
        // Bit 0 marks data and bit 1 paging_token; a complete read gives 3.
        var seenFlags = 0
        var data: List<FeedItem>? = null
        var pagingToken: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        val dataSerializer = CommunityFeedPage.childSerializers[0] as KSerializer<List<FeedItem>>
        val CHECK_MARK = true
        while (CHECK_MARK) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    data = compositeDecoder.decodeSerializableElement(descriptor, index, dataSerializer, data)
                    seenFlags = seenFlags or (1 shl index)
                }
                1 -> {
                    pagingToken = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), pagingToken)
                    seenFlags = seenFlags or (1 shl index)
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if (3 != (seenFlags and 3)) {
            // For example, seenFlags of 1 means the paging_token key was absent, and decoding
            // fails here.
            throwMissingFieldException(seenFlags, 3, descriptor)
        }
        // The seen mask goes in as the first constructor argument. data is non-null because bit 0
        // is set only after a list was decoded.
        return CommunityFeedPage(seenFlags, data!!, pagingToken)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the descriptor: the data list serializer, then a nullable String.
        return arrayOf(
            CommunityFeedPage.childSerializers[0],
            String.serializer().nullable
        )
    }
}
