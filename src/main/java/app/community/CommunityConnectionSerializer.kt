/*
 * Reads and writes CommunityConnection in the shape a plugin-generated serializer has, using
 * internal kotlinx.serialization types, which is why the suppressions and opt-in are needed. The
 * descriptor fixes each field's index from 0 to 8, and deserialize, serialize and childSerializers
 * all rely on that same numbering. Decoding loops over whatever keys arrive, records each one in a
 * bit mask, and rejects the object unless all nine were present. Encoding writes the nine elements
 * in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.account.CommunityProfileVisibility
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CommunityConnectionSerializer : GeneratedSerializer<CommunityConnection> {
    /**
     * The order of the addElement calls defines indices 0 to 8, and false marks each element as
     * required, which matches the mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityConnection", this, 9)
        .apply {
            addElement("id", false)
            addElement("username", false)
            addElement("name", false)
            addElement("profile_image", false)
            addElement("profile_image_thumbnail", false)
            addElement("community_status", false)
            addElement("profile_visibility", false)
            addElement("relation_from_self", false)
            addElement("relation_to_self", false)
        }

    /**
     * Returns one serializer per element in descriptor order, with indices 3 and 4 wrapped as
     * nullable so JSON null is accepted for the image URLs.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CommunityConnection.childSerializers
        val stringSerializer = StringSerializer
        val profileImageSerializer = stringSerializer.nullable
        val profileImageThumbnailSerializer = stringSerializer.nullable
        // This index must stay in step with the only non-null slot in
        // CommunityConnection.childSerializers, or the !! throws.
        val profileVisibilitySerializer = serializers[6]!!
        val array = arrayOf<KSerializer<*>>(
            stringSerializer, stringSerializer, stringSerializer, profileImageSerializer, profileImageThumbnailSerializer,
            CommunityAccessFlag.Companion.CommunityAccessFlagSerializer, profileVisibilitySerializer,
            CommunityProfileRelationshipSerializer, CommunityProfileRelationshipSerializer
        )
        return array
    }

    override fun deserialize(decoder: Decoder): CommunityConnection {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = CommunityConnection.childSerializers
        var id: String? = null
        var username: String? = null
        var name: String? = null
        var profileImageUrl: String? = null
        var profileImageThumbnailUrl: String? = null
        var communityStatus: CommunityAccessFlag? = null
        var profileVisibility: CommunityProfileVisibility? = null
        var relationFromSelf: CommunityProfileRelationship? = null
        var relationToSelf: CommunityProfileRelationship? = null
        // Stays 1 until the decoder reports -1, meaning no elements remain.
        var reading = 1
        // One bit per element that has been read
        var seenFields = 0
        while (reading != 0) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value while its
            // bit simply stays set.
            val index = composite.decodeElementIndex(descriptor)
            // Any index outside -1 and 0 to 8 ends in UnknownFieldException.
            when (index) {
                -1 -> reading = 0
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    username = composite.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    name = composite.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    // The current value is passed as the previous one, which is how a repeated key
                    // is handed to the serializer.
                    profileImageUrl = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, profileImageUrl)
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    profileImageThumbnailUrl = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, profileImageThumbnailUrl)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    communityStatus = composite.decodeSerializableElement(descriptor, 5, CommunityAccessFlag.Companion.CommunityAccessFlagSerializer, communityStatus)
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    // The cast is needed because the slot is typed KSerializer<*>.
                    profileVisibility = composite.decodeSerializableElement(descriptor, 6, serializers[6]!!, profileVisibility) as CommunityProfileVisibility
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    relationFromSelf = composite.decodeSerializableElement(descriptor, 7, CommunityProfileRelationshipSerializer, relationFromSelf)
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    relationToSelf = composite.decodeSerializableElement(descriptor, 8, CommunityProfileRelationshipSerializer, relationToSelf)
                    seenFields = seenFields or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-field check, so a decoding error inside the
        // loop is reported before a missing-field error.
        composite.endStructure(descriptor)
        // All nine elements are required, the nullable ones included
        if (511 != (seenFields and 0x1ff)) {
            // For example, if only relation_to_self is absent, the mask is 0xFF = 255 rather than
            // 511, and the exception names the unset element from the descriptor.
            throwMissingFieldException(seenFields, 511, descriptor)
        }
        // Past the mask check, every non-null field has been assigned, and the two image URLs can
        // still hold a decoded null.
        return CommunityConnection(
            id = id!!,
            username = username!!,
            name = name!!,
            profileImageUrl = profileImageUrl,
            profileImageThumbnailUrl = profileImageThumbnailUrl,
            communityStatus = communityStatus!!,
            profileVisibility = profileVisibility!!,
            relationFromSelf = relationFromSelf!!,
            relationToSelf = relationToSelf!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CommunityConnection
    ) {
        // Elements are written in index order 0 to 8, mirroring the descriptor, and the image URLs
        // go through the nullable path.
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = CommunityConnection.childSerializers
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.username)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.profileImageUrl)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.profileImageThumbnailUrl)
        composite.encodeSerializableElement(descriptor, 5, CommunityAccessFlag.Companion.CommunityAccessFlagSerializer, value.communityStatus)
        // Unchecked cast of the shared slot 6 serializer to the visibility type so it can be
        // passed to encodeSerializableElement.
        composite.encodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<CommunityProfileVisibility>, value.profileVisibility)
        composite.encodeSerializableElement(descriptor, 7, CommunityProfileRelationshipSerializer, value.relationFromSelf)
        composite.encodeSerializableElement(descriptor, 8, CommunityProfileRelationshipSerializer, value.relationToSelf)
        composite.endStructure(descriptor)
    }

    /**
     * CommunityConnection has no type parameters, so there is nothing to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
