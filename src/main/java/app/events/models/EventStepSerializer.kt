package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * A next step is told apart by its one required key: event_check_in, round or reentry. Any other
 * object decodes as UnknownEventStep.
 */
object EventStepSerializer : JsonContentPolymorphicSerializer<EventStep>(EventStep::class) {
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<EventStep> {
        val step = element.jsonObject
        return when {
            "event_check_in" in step -> EventCheckIn.serializer()
            "round" in step -> EventRound.serializer()
            "reentry" in step -> EventReentry.serializer()
            else -> UnknownEventStep.INSTANCE.serializer() as DeserializationStrategy<UnknownEventStep>
        }
    }
}
