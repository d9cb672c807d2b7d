package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

class RegistrationStatusSerializer(baseClass: KClass<RegistrationStatus>) : JsonContentPolymorphicSerializer<RegistrationStatus>(baseClass) {
    companion object {
        @JvmField
        val instance = RegistrationStatusSerializer(RegistrationStatus::class)
    }

    /**
     * Only registered and waitlisted pick their own subtype. A missing key or any other value
     * decodes as NotRegistered. The element must be a JSON object.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RegistrationStatus> {
        val registrationStatus = element.jsonObject["registration_status"]?.let {
            it.jsonPrimitive.content
        }
        return when (registrationStatus) {
            "registered" -> Registered.serializer()

            "waitlisted" -> Waitlisted.serializer()

            "not_registered" -> NotRegistered.serializer()

            else -> NotRegistered.serializer()
        }
    }
}
