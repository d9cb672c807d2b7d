/*
 * Converts RoundPostedNotification to and from a structure of seven elements: six scalar keys plus
 * a nested actor handled by ActorSerializer. The descriptor built in init fixes the indices, which
 * childSerializers, deserialize and serialize all follow. Decoding reads keys in any order,
 * records each in a bit of seen and, unlike the profile serializers here, performs no completeness
 * check itself: it hands seen together with possibly null locals to RoundPostedNotification's
 * constructor, so any check for missing elements rests with that constructor. Encoding writes all
 * seven elements in index order.
 */
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object RoundPostedSerializer : GeneratedSerializer<RoundPostedNotification> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.RoundPosted") {
            element("id", String.serializer().descriptor)
            element("is_read", Boolean.serializer().descriptor)
            element("is_seen", Boolean.serializer().descriptor)
            element("created_at", String.serializer().descriptor)
            element("updated_at", String.serializer().descriptor)
            element("post_id", String.serializer().descriptor)
            // Element 6 is a nested object whose shape comes from ActorSerializer's descriptor.
            element("actor", ActorSerializer.descriptor)
        }
        this.descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // One serializer per element in descriptor order; the four string elements share one
        // instance.
        return arrayOf<KSerializer<*>>(stringSerializer, Boolean.serializer(), Boolean.serializer(), stringSerializer, stringSerializer, stringSerializer, ActorSerializer)
    }

    override fun deserialize(decoder: Decoder): RoundPostedNotification {
        val descriptor2: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor2)
        // Bit i marks element i, so input with all seven keys ends with seen = 0x7f = 127.
        var seen: Int = 0
        // The Boolean locals start as false, so an absent is_read or is_seen is visible only
        // through its clear bit in seen.
        var isRead: Boolean = false
        var isSeen: Boolean = false
        var id: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var postId: String? = null
        var actor: ActorData? = null
        var decoding: Boolean = true
        while (decoding) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    seen = seen or 1
                    id = beginStructure.decodeStringElement(descriptor2, 0)
                }
                1 -> {
                    seen = seen or 2
                    isRead = beginStructure.decodeBooleanElement(descriptor2, 1)
                }
                2 -> {
                    seen = seen or 4
                    isSeen = beginStructure.decodeBooleanElement(descriptor2, 2)
                }
                3 -> {
                    seen = seen or 8
                    createdAt = beginStructure.decodeStringElement(descriptor2, 3)
                }
                4 -> {
                    seen = seen or 16
                    updatedAt = beginStructure.decodeStringElement(descriptor2, 4)
                }
                5 -> {
                    seen = seen or 32
                    postId = beginStructure.decodeStringElement(descriptor2, 5)
                }
                6 -> {
                    seen = seen or 64
                    // The current actor is passed as the previous value for the nested decode.
                    actor = beginStructure.decodeSerializableElement(descriptor2, 6, ActorSerializer, actor)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor2)
        // Passes the mask first and the locals as they stand; e.g. input lacking is_seen arrives
        // as seen = 127 - 4 = 123 with isSeen still false.
        return RoundPostedNotification(seen, id, isRead, isSeen, createdAt, updatedAt, postId, actor)
    }

    /**
     * The class has no type parameters, so the inherited default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * Writes every element, including the nested actor, in index order; nothing is skipped.
     */
    override fun serialize(encoder: Encoder, value: RoundPostedNotification) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        beginStructure.encodeBooleanElement(descriptor, 1, value.isRead)
        beginStructure.encodeBooleanElement(descriptor, 2, value.isSeen)
        beginStructure.encodeStringElement(descriptor, 3, value.createdAt)
        beginStructure.encodeStringElement(descriptor, 4, value.updatedAt)
        beginStructure.encodeStringElement(descriptor, 5, value.postId)
        beginStructure.encodeSerializableElement(descriptor, 6, ActorSerializer, value.actor)
        beginStructure.endStructure(descriptor)
    }
}
