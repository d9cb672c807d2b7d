package app.community

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * The round player details (CommunityRoundPlayerDetails: Solo, Team or Unknown) picked by their keys:
 * a team lists its players, a solo player has a username; anything else decodes as Unknown.
 */
object PlayerTypeSerializer : JsonContentPolymorphicSerializer<CommunityPostEvents>(CommunityPostEvents::class) {
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CommunityPostEvents> {
        val keys = element.jsonObject
        return when {
            "players" in keys -> TeamSerializer
            "username" in keys -> SoloSerializer
            else -> UnknownPostEvent.INSTANCE.serializer() as KSerializer<CommunityPostEvents>
        }
    }
}
