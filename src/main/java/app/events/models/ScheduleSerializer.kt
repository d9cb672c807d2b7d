package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The subtype is chosen from schedule_type alone, and a missing key also yields CustomEvent. A
 * non-object element or a non-primitive schedule_type throws.
 */
object ScheduleSerializer : JsonContentPolymorphicSerializer<TournamentState>(TournamentState::class) {

    // A "round" schedule type maps to a round; anything else is a custom event.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TournamentState> = when (element.jsonObject["schedule_type"]?.jsonPrimitive?.content) {
        "round" -> Round3.serializer()
        else -> CustomEvent.serializer()
    }
}
