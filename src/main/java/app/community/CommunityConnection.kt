/*
 * Holds one community user as seen from the signed-in account: profile fields, access and
 * visibility flags, and the relationship in each direction. Its JSON form is handled by
 * CommunityConnectionSerializer, which reads childSerializers by element position.
 */
package app.community

import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.account.CommunityProfileVisibility
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The listed serializer replaces the plugin-generated one, so every key named here must also
 * appear in that serializer's descriptor.
 */
@Serializable(with = CommunityConnectionSerializer::class)
data class CommunityConnection(
    val id: String,
    val username: String,
    val name: String,
    @SerialName("profile_image") val profileImageUrl: String?,
    @SerialName("profile_image_thumbnail") val profileImageThumbnailUrl: String?,
    @SerialName("community_status") val communityStatus: CommunityAccessFlag,
    @SerialName("profile_visibility") val profileVisibility: CommunityProfileVisibility,
    @SerialName("relation_from_self") val relationFromSelf: CommunityProfileRelationship,
    @SerialName("relation_to_self") val relationToSelf: CommunityProfileRelationship
) {
    /**
     * Rebuilds the connection with every field copied and only relationFromSelf replaced, leaving
     * the receiver unchanged.
     */
    fun withRelationFromSelf(relation: CommunityProfileRelationship): CommunityConnection {
        return CommunityConnection(
            id, username, name, profileImageUrl, profileImageThumbnailUrl, communityStatus, profileVisibility,
            relationFromSelf = relation, relationToSelf
        )
    }

    fun getAtUsername(): String {
        return "@$username"
    }

    companion object {
        /**
         * Slots follow constructor order, 0 to 8, and only slot 6 (profileVisibility) is filled,
         * since the serializer reads that slot with !!.
         */
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, null, null, null, CommunityProfileVisibility.serializer(), null, null)
    }
}
