/*
 * Picks the deserializer for a FeedPostCourseDetails JSON object from its "course_type" string:
 * "custom" maps to Custom and "real" to Real. A missing value or any other value maps to
 * UnknownCourseDetails.
 */
package feed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FeedPostCourseDetailsSerializer : JsonContentPolymorphicSerializer<FeedPostCourseDetails>(FeedPostCourseDetails::class) {

    companion object {
        @JvmField val instance = FeedPostCourseDetailsSerializer()
    }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FeedPostCourseDetails> {
        val courseType = element.jsonObject["course_type"]?.jsonPrimitive?.content
        val parser = when (courseType) {
            "custom" -> Custom.serializer()
            "real" -> Real.serializer()
            else -> UnknownCourseDetails.serializer()
        }
        return parser
    }
}
