/*
 * Chooses the concrete FeedItem serializer for a JSON object from its post_type value, so feed
 * items can be read without a class discriminator.
 */
package app.community

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object FeedItemSerializer : JsonContentPolymorphicSerializer<FeedItem>(FeedItem::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FeedItem> {
        val postType = element.jsonObject["post_type"]
        // Only the exact string "round" picks Round; a missing key, null or any other type falls
        // through to UnknownSubscriptionType.
        return if (postType?.jsonPrimitive?.content == "round") {
            Round.serializer()
        } else {
            // The unchecked cast lets the unknown type's serializer be returned where a FeedItem
            // strategy is expected.
            @Suppress("UNCHECKED_CAST") (UnknownSubscriptionType.INSTANCE.serializer() as DeserializationStrategy<FeedItem>)
        }
    }
}
