/*
 * Picks the concrete CommunityNotificationsData serializer for a JSON element by reading its
 * notification_type string, falling back to Unknown's serializer when the type is missing or not
 * one of the listed values.
 */
package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object NotificationDataSerializerSelector :
    JsonContentPolymorphicSerializer<CommunityNotificationsData>(CommunityNotificationsData::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out CommunityNotificationsData> {
        // jsonObject throws if the element is not a JSON object; a missing key gives null, which
        // the when below sends to Unknown.
        val notificationType: String? = element
            .jsonObject["notification_type"]
            ?.jsonPrimitive
            ?.content
        return when (notificationType) {
            "announcement" -> Announcement.serializer()
            "new-follower" -> NewFollowerData.serializer()
            "new-follow-request" -> NewFollowRequest.serializer()
            "post-failed-moderation" -> PostFailedModeration.serializer()
            "round-finished" -> RoundFinishedNotification.serializer()
            "round-niced" -> RoundNicedNotification.serializer()
            "round-posted" -> RoundPostedData.serializer()
            else -> Unknown.serializer()
        }
    }
}
