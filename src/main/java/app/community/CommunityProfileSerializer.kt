/*
 * Converts CommunityProfile to and from a structure of 13 elements. The descriptor built in init
 * fixes each key's index; the two enum elements take their serializers from
 * CommunityProfile.serializers at indices 6 and 7, both relationship elements use
 * CommunityProfileRelationshipSerializer, and details travels under the key "profile". Decoding
 * reads keys in any order into locals, marks each one in a bit of seen and builds the profile only
 * when all 13 bits are set; encoding writes every element in index order. The descriptor,
 * childSerializers, deserialize and serialize must all keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CommunityProfileSerializer : GeneratedSerializer<CommunityProfile> {
    override val descriptor: SerialDescriptor

    init {
        // Element order here defines indices 0 to 12, which the when branches and encode calls
        // below use by number.
        val serialDescriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityProfile") {
            element("id", String.serializer().descriptor)
            element("username", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            // Nullable element: a null value is accepted, yet the bit check in deserialize still
            // treats the element as required.
            element("profile_image", String.serializer().nullable.descriptor)
            element("profile_image_thumbnail", String.serializer().nullable.descriptor)
            element("member_since", String.serializer().descriptor)
            // Reads the shared array with !!, so a null entry at 6 or 7 makes this object's
            // initialisation throw.
            element("subscription_status", CommunityProfile.serializers[6]!!.descriptor)
            element("profile_visibility", CommunityProfile.serializers[7]!!.descriptor)
            element("relation_from_self", CommunityProfileRelationshipSerializer.descriptor)
            element("relation_to_self", CommunityProfileRelationshipSerializer.descriptor)
            element("follower_count", Int.serializer().descriptor)
            element("following_count", Int.serializer().descriptor)
            // The key is "profile", while the property it fills is CommunityProfile.details.
            element("profile", CommunityProfileExtendedDetails.serializer().nullable.descriptor)
        }
        this.descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerArr: Array<KSerializer<*>?> = CommunityProfile.serializers
        val stringSerializer = String.serializer()
        val profileImageSerializer = stringSerializer.nullable
        // Must hold exactly one serializer per descriptor element, in descriptor order; index 3
        // and index 4 both use a nullable string serializer.
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, profileImageSerializer, stringSerializer.nullable, stringSerializer, serializerArr[6]!!, serializerArr[7]!!, CommunityProfileRelationshipSerializer, CommunityProfileRelationshipSerializer, Int.serializer(), Int.serializer(), CommunityProfileExtendedDetails.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): CommunityProfile {
        val descriptor2: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor2)
        val serializerArr: Array<KSerializer<*>?> = CommunityProfile.serializers
        var relationFromSelf: CommunityProfileRelationship? = null
        var relationToSelf: CommunityProfileRelationship? = null
        var details: CommunityProfileExtendedDetails? = null
        var id: String? = null
        var username: String? = null
        var name: String? = null
        var profileImageUrl: String? = null
        var profileImageThumbnailUrl: String? = null
        var memberSince: String? = null
        var communitySubscriptionStatus: CommunitySubscriptionStatus? = null
        var profileVisibility: CommunityProfileVisibility? = null
        // Bit i records element i, e.g. follower_count at index 10 sets 1 shl 10 = 1024; the two
        // counts start at 0, but that default never reaches the result because both elements are
        // required.
        var seen: Int = 0
        var decoding: Boolean = true
        var followerCount: Int = 0
        var followingCount: Int = 0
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
                    username = beginStructure.decodeStringElement(descriptor2, 1)
                }
                2 -> {
                    seen = seen or 4
                    name = beginStructure.decodeStringElement(descriptor2, 2)
                }
                3 -> {
                    seen = seen or 8
                    // The plain String serializer suffices because this call reads the null marker
                    // itself and only runs the serializer for a non-null value.
                    profileImageUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 3, String.serializer(), profileImageUrl)
                }
                4 -> {
                    seen = seen or 16
                    profileImageThumbnailUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 4, String.serializer(), profileImageThumbnailUrl)
                }
                5 -> {
                    seen = seen or 32
                    memberSince = beginStructure.decodeStringElement(descriptor2, 5)
                }
                6 -> {
                    seen = seen or 64
                    // The shared array is typed KSerializer<*>, so the decoded value is cast; a
                    // wrong serializer at index 6 would surface here as a ClassCastException.
                    communitySubscriptionStatus = beginStructure.decodeSerializableElement(descriptor2, 6, serializerArr[6]!!, communitySubscriptionStatus) as CommunitySubscriptionStatus
                }
                7 -> {
                    seen = seen or 128
                    profileVisibility = beginStructure.decodeSerializableElement(descriptor2, 7, serializerArr[7]!!, profileVisibility) as CommunityProfileVisibility
                }
                8 -> {
                    seen = seen or 256
                    // Decodes a nested structure through CommunityProfileRelationshipSerializer;
                    // index 9 uses the same serializer for the opposite direction.
                    relationFromSelf = beginStructure.decodeSerializableElement(descriptor2, 8, CommunityProfileRelationshipSerializer, relationFromSelf)
                }
                9 -> {
                    seen = seen or 512
                    relationToSelf = beginStructure.decodeSerializableElement(descriptor2, 9, CommunityProfileRelationshipSerializer, relationToSelf)
                }
                10 -> {
                    seen = seen or 1024
                    followerCount = beginStructure.decodeIntElement(descriptor2, 10)
                }
                11 -> {
                    seen = seen or 2048
                    followingCount = beginStructure.decodeIntElement(descriptor2, 11)
                }
                12 -> {
                    seen = seen or 4096
                    // Element 12 is the "profile" key; a null value leaves details null but still
                    // sets bit 4096.
                    details = beginStructure.decodeNullableSerializableElement(descriptor2, 12, CommunityProfileExtendedDetails.serializer(), details)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor2)
        // All 13 elements are required.
        if ((seen and 0x1fff) != 0x1fff) {
            // Reports the elements whose bits are clear; e.g. input without follower_count leaves
            // bit 10 clear, giving seen = 0x1fff - 1024 = 0x1bff, and the error names
            // follower_count.
            throwMissingFieldException(seen, 0x1fff, descriptor2)
        }
        // Past the bit check every required local was assigned, so the !! operators cannot fail;
        // the three nullable fields pass through as decoded.
        return CommunityProfile(
            id = id!!,
            username = username!!,
            name = name!!,
            profileImageUrl = profileImageUrl,
            profileImageThumbnailUrl = profileImageThumbnailUrl,
            memberSince = memberSince!!,
            communitySubscriptionStatus = communitySubscriptionStatus!!,
            profileVisibility = profileVisibility!!,
            relationFromSelf = relationFromSelf!!,
            relationToSelf = relationToSelf!!,
            followerCount = followerCount,
            followingCount = followingCount,
            details = details,
        )
    }

    /**
     * The class has no type parameters, so the inherited default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * The shared array holds KSerializer<*>, so entries 6 and 7 need unchecked casts before they
     * can encode typed values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CommunityProfile) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializerArr: Array<KSerializer<*>?> = CommunityProfile.serializers
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        beginStructure.encodeStringElement(descriptor, 1, value.username)
        beginStructure.encodeStringElement(descriptor, 2, value.name)
        beginStructure.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.profileImageUrl)
        beginStructure.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.profileImageThumbnailUrl)
        beginStructure.encodeStringElement(descriptor, 5, value.memberSince)
        // The cast is unchecked, so a mismatched entry would only fail once the encoder invokes
        // it.
        beginStructure.encodeSerializableElement(descriptor, 6, serializerArr[6] as KSerializer<CommunitySubscriptionStatus>, value.communitySubscriptionStatus)
        beginStructure.encodeSerializableElement(descriptor, 7, serializerArr[7] as KSerializer<CommunityProfileVisibility>, value.profileVisibility)
        beginStructure.encodeSerializableElement(descriptor, 8, CommunityProfileRelationshipSerializer, value.relationFromSelf)
        beginStructure.encodeSerializableElement(descriptor, 9, CommunityProfileRelationshipSerializer, value.relationToSelf)
        beginStructure.encodeIntElement(descriptor, 10, value.followerCount)
        beginStructure.encodeIntElement(descriptor, 11, value.followingCount)
        // A null details is written as an explicit null under "profile" rather than skipped.
        beginStructure.encodeNullableSerializableElement(descriptor, 12, CommunityProfileExtendedDetails.serializer(), value.details)
        beginStructure.endStructure(descriptor)
    }
}
