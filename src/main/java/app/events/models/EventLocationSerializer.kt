/*
 * Chooses which CourseLocation subtype reads a JSON object by inspecting its "location_type"
 * string before any decoding.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object EventLocationSerializer : JsonContentPolymorphicSerializer<app.events.models.CourseLocation>(
    baseClass = app.events.models.CourseLocation::class,
) {
    // Picks the subtype by "location_type"; a missing or unknown type is read as a custom location.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<app.events.models.CourseLocation> {
        // jsonObject throws if the element is not an object; a JSON null type gives content
        // "null", which falls to the custom branch.
        val type = element.jsonObject["location_type"]?.jsonPrimitive?.content
        // Matching is exact and case-sensitive, so "Course" also ends up as a custom location.
        return when (type) {
            "course" -> app.events.models.Course2.serializer()
            "store" -> app.events.models.Store2.serializer()
            "generic" -> app.events.models.GenericLocation.serializer()
            else -> app.events.models.EventLocationCustom.serializer()
        }
    }
}
