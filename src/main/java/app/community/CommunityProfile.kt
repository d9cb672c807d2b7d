/*
 * Holds a community member's profile and derives from it a display handle and two checks: whether
 * the profile is the viewer's own and whether its content may be shown. Encoding and decoding go
 * through CommunityProfileSerializer, which takes its enum element serializers from the companion
 * array, so wire keys follow that serializer's descriptor, where details travels as "profile".
 */
package app.community

import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property counts as required on decode; the three nullable ones accept a null value but
 * must still be reported by the decoder.
 */
@Serializable(with = CommunityProfileSerializer::class)
data class CommunityProfile(
    val id: String,
    @SerialName("username")
    val username: String,
    val name: String,
    @SerialName("profile_image")
    val profileImageUrl: String?,
    @SerialName("profile_image_thumbnail")
    val profileImageThumbnailUrl: String?,
    @SerialName("member_since")
    val memberSince: String,
    @SerialName("subscription_status")
    val communitySubscriptionStatus: CommunitySubscriptionStatus,
    @SerialName("profile_visibility")
    val profileVisibility: CommunityProfileVisibility,
    @SerialName("relation_from_self")
    val relationFromSelf: CommunityProfileRelationship,
    @SerialName("relation_to_self")
    val relationToSelf: CommunityProfileRelationship,
    @SerialName("follower_count")
    val followerCount: Int,
    @SerialName("following_count")
    val followingCount: Int,
    val details: CommunityProfileExtendedDetails?,
) {
    /**
     * True when the profile is not PRIVATE, is the viewer's own, or the viewer follows it; e.g. a
     * PRIVATE profile with relationFromSelf FOLLOWING is visible, while a PRIVATE one with any
     * other relation is hidden from others.
     */
    val isVisible: Boolean
        get() = profileVisibility != CommunityProfileVisibility.PRIVATE || isSelf || relationFromSelf.relation == CommunityRelation.FOLLOWING
    val handle: String
        get() = "@${username}"
    val isSelf: Boolean
        get() = relationToSelf.relation == CommunityRelation.SELF

    /**
     * Positions match the serializer's element indices, and it reads entries 6 and 7 with !!, so
     * moving or nulling them fails as soon as CommunityProfileSerializer initialises.
     */
    companion object {
        // Element serializers by index; only the enum elements have one here.
        internal val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null,
            CommunitySubscriptionStatus.serializer(), CommunityProfileVisibility.serializer(), null,
            null, null, null, null,
        )
    }
}
