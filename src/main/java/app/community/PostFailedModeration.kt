/*
 * Models a post-failed-moderation notification whose JSON is read and written by
 * PostFailedModerationSerializer instead of a generated serializer.
 */
package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunityModerationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The properties are camelCase and the snake_case JSON keys live only in the serializer's
 * descriptor, so any rename here must be matched there.
 */
@Serializable(with = PostFailedModerationSerializer::class)
data class PostFailedModeration(
    override val id: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val postId: String,
    val postType: CommunityModerationType,
    val postData: CommunityModerationData,
    val actor: CommunityActor
) : CommunityNotificationsData() {
    /**
     * Only slot 6, the post type, is filled, and the serializer reads it with !! or an unchecked
     * cast, so clearing or moving it makes encoding and decoding throw.
     */
    companion object {
        // Element serializers by index; null where the serializer resolves the element directly.
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null,
            CommunityModerationType.serializer(), null, null
        )
    }
}
