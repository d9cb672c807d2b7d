/*
 * Maps PostFailedModeration to a structure with nine snake_case keys and back. The descriptor
 * fixes each key's index, and childSerializers, deserialize and serialize all address elements by
 * those same indices 0 to 8, so reordering one means reordering all. Decoding accepts keys in any
 * order and builds the object only after every key has been seen. Encoding always writes all nine
 * in index order. The post type goes through the serializer in slot 6 of the model's companion
 * array, while the post data and the actor use their own serializers.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunityModerationType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PostFailedModerationSerializer : GeneratedSerializer<PostFailedModeration> {
    /**
     * Each addElement call takes the next index, so id is 0 and actor is 8; the when branches and
     * encode calls below depend on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.PostFailedModeration",
        generatedSerializer = this,
        elementsCount = 9
    ).also {
        it.addElement(name = "id", isOptional = false)
        it.addElement(name = "is_read", isOptional = false)
        it.addElement(name = "is_seen", isOptional = false)
        it.addElement(name = "created_at", isOptional = false)
        it.addElement(name = "updated_at", isOptional = false)
        it.addElement(name = "post_id", isOptional = false)
        it.addElement(name = "post_type", isOptional = false)
        it.addElement(name = "post_data",isOptional = false)
        it.addElement(name = "actor", isOptional = false)
    }

    /**
     * Returns one serializer per element in descriptor order; the post type entry is read from the
     * companion array with !! and throws NullPointerException if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val postTypeSerializer = PostFailedModeration.serializers[6]!!
        return arrayOf(
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            postTypeSerializer,
            CommunityModerationDataSerializer,
            ActorSerializer
        )
    }

    /**
     * Every field starts as null so that a key absent from the input can be detected once the loop
     * ends.
     */
    override fun deserialize(decoder: Decoder): PostFailedModeration {
        val jsonDecoder = decoder
        var id: String? = null
        var isRead: Boolean? = null
        var isSeen: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var postId: String? = null
        var postType: CommunityModerationType? = null
        var postData: CommunityModerationData? = null
        var actor: CommunityActor? = null
        val descriptor = descriptor
        val composite = jsonDecoder.beginStructure(descriptor)
        val elemSerializers = PostFailedModeration.serializers
        run {
            var loop = true
            while (loop) {
                // decodeElementIndex gives the index of the next key present, for example 5 for
                // post_id, or DECODE_DONE at the end of the object; any index outside 0 to 8
                // throws UnknownFieldException.
                when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> id = composite.decodeStringElement(descriptor, 0)
                    1 -> isRead = composite.decodeBooleanElement(descriptor, 1)
                    2 -> isSeen = composite.decodeBooleanElement(descriptor, 2)
                    3 -> createdAt = composite.decodeStringElement(descriptor, 3)
                    4 -> updatedAt = composite.decodeStringElement(descriptor, 4)
                    5 -> postId = composite.decodeStringElement(descriptor, 5)
                    // The earlier value is passed in case the key repeats, and the cast restores
                    // the concrete type lost in the star-projected array.
                    6 -> postType = composite.decodeSerializableElement(
                        descriptor,
                        6,
                        elemSerializers[6]!!,
                        postType
                    ) as CommunityModerationType
                    // Post data and actor use their serializers directly, the same ones that
                    // childSerializers lists.
                    7 -> postData = composite.decodeSerializableElement(
                        descriptor,
                        7,
                        CommunityModerationDataSerializer,
                        postData
                    )
                    8 -> actor = composite.decodeSerializableElement(
                        descriptor,
                        8,
                        ActorSerializer,
                        actor
                    )
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // The structure is closed before any null check, so the whole object has been read
            // even when construction then fails.
            composite.endStructure(descriptor)
            // A field still null throws MissingFieldException with its JSON key and this
            // descriptor's serial name, so a payload lacking only actor fails on the last
            // argument.
            return PostFailedModeration(
                id = (id ?: throw MissingFieldException("id", descriptor.serialName)),
                isRead = (isRead ?: throw MissingFieldException("is_read", descriptor.serialName)),
                isSeen = (isSeen ?: throw MissingFieldException("is_seen", descriptor.serialName)),
                createdAt = (createdAt ?: throw MissingFieldException("created_at", descriptor.serialName)),
                updatedAt = (updatedAt ?: throw MissingFieldException("updated_at", descriptor.serialName)),
                postId = (postId ?: throw MissingFieldException("post_id", descriptor.serialName)),
                postType = (postType ?: throw MissingFieldException("post_type", descriptor.serialName)),
                postData = (postData ?: throw MissingFieldException("post_data", descriptor.serialName)),
                actor = (actor ?: throw MissingFieldException("actor", descriptor.serialName)))
        }
    }

    /**
     * Writes all nine elements with no check for default values.
     */
    override fun serialize(encoder: Encoder, value: PostFailedModeration) {
        val jsonEncoder = encoder
        val composite = jsonEncoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeBooleanElement(descriptor, 1, value.isRead)
        composite.encodeBooleanElement(descriptor, 2, value.isSeen)
        composite.encodeStringElement(descriptor, 3, value.createdAt)
        composite.encodeStringElement(descriptor, 4, value.updatedAt)
        composite.encodeStringElement(descriptor, 5, value.postId)
        // This unchecked cast depends on slot 6 holding the CommunityModerationType serializer.
        composite.encodeSerializableElement(
            descriptor,
            6,
            PostFailedModeration.serializers[6] as KSerializer<CommunityModerationType>,
            value.postType
        )
        composite.encodeSerializableElement(descriptor, 7, CommunityModerationDataSerializer, value.postData)
        composite.encodeSerializableElement(descriptor, 8, ActorSerializer, value.actor)
        // Pairs with the beginStructure call at the start of this method.
        composite.endStructure(descriptor)
    }
}
