/*
 * Chooses how a feed entry is decoded by inspecting its parsed JSON first: the string under the
 * "type" key selects one FeedItem subtype's serializer.
 */
package feed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

object FeedItemPolymorphicSerializer :
    JsonContentPolymorphicSerializer<FeedItem>(FeedItem::class) {

    // Picks the subtype from the "type" key; anything else is Unknown
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FeedItem> {
        // jsonObject throws if the entry is not a JSON object, and jsonPrimitive below throws if
        // "type" holds an object or array.
        val typeElement = element.jsonObject["type"]
        val s: String? = if (typeElement != null) {
            typeElement.jsonPrimitive.content
        } else {
            null
        }
        // Matching is exact and case-sensitive; a JSON null type has content "null" and so lands
        // on Unknown, as a missing key does.
        return when (s) {
            "posted-round" -> CommunityRound.Companion.serializer()
            "unposted-round" -> UnpostedRound.Companion.serializer()
            "try-pro" -> TryPro.Companion.serializer()
            "generic-content" -> GeneralContent.Companion.serializer()
            "trial" -> Trial.Companion.serializer()
            else -> Unknown.Companion.serializer()
        }
    }
}
