/*
 * Converts UnknownReaction to and from a five-element structure: reaction_id, user_id, username,
 * display_name and a nullable avatar_url. deserialize reads elements in whatever order the input
 * presents them, stores each in a local and sets one bit per index. It then requires the full mask
 * 0x1f before building the object. serialize writes the same five elements back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UnknownReactionSerializer : GeneratedSerializer<UnknownReaction> {

    /**
     * Element indexes follow this order, reaction_id at 0 to avatar_url at 4, and each key is
     * required even though avatar_url may hold null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityFeedReaction.Unknown",
            this,
            5
        ).apply {
            addElement("reaction_id", false)
            addElement("user_id", false)
            addElement("username", false)
            addElement("display_name", false)
            addElement("avatar_url", false)
        }

    /**
     * Four plain string serializers and one nullable one, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): UnknownReaction {
        val composite = decoder.beginStructure(descriptor)
        // seen holds bit 1 shl index for each element read, so a complete input gives 0x1f.
        var seen = 0
        var reactionId: String? = null
        var userId: String? = null
        var username: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var reading = true
        while (reading) {
            // -1 ends the loop once the decoder has no more elements; unexpected indexes throw
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    reactionId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    userId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    username = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    displayName = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // The nullable call accepts JSON null here and still marks bit 0x10.
                    avatarUrl = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), avatarUrl)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if ((seen and 0x1f) != 0x1f) {
            // For example, input missing reaction_id leaves seen at 0x1e; bit 0x1 is absent, so
            // index 0 is reported missing.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        // The four !! calls hold after the mask check, since each bit means the matching variable
        // was assigned a string.
        return UnknownReaction(reactionId!!, userId!!, username!!, displayName!!, avatarUrl)
    }

    /**
     * Element order here must match the descriptor indexes used in deserialize.
     */
    override fun serialize(encoder: Encoder, value: UnknownReaction) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.reactionId)
        composite.encodeStringElement(descriptor, 1, value.userId)
        composite.encodeStringElement(descriptor, 2, value.username)
        composite.encodeStringElement(descriptor, 3, value.displayName)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.avatarUrl)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
