/*
 * Chooses which concrete CommunityActor serializer decodes a JSON object by reading its actor_type
 * value, so actor objects need no class discriminator.
 */
package app.community

import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ActorSerializer : JsonContentPolymorphicSerializer<CommunityActor>(CommunityActor::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CommunityActor> {
        // A missing actor_type key or any value other than "user" or "team-fenvilin" falls back to
        // the unknown actor type, and a non-object element makes jsonObject throw.
        return when (element.jsonObject["actor_type"]?.jsonPrimitive?.content) {
            "user" -> CommunityNotificationsActorUser.serializer()
            "team-fenvilin" -> TeamFenviLin.serializer()
            else -> CommunityNotificationsActorUnknown.serializer()
        }
    }

}
