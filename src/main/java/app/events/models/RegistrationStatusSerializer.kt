/*
 * Chooses how to decode a RegistrationRequirementBase by reading the registration_status string of
 * the JSON object. registered and waitlisted get their own serializers. not_registered, any other
 * value and a missing key all fall back to NotRegistered's serializer. The companion instance
 * binds the base class once.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

class RegistrationStatusSerializer(baseClass: KClass<RegistrationRequirementBase>) : JsonContentPolymorphicSerializer<RegistrationRequirementBase>(baseClass) {
    companion object {
        @JvmField
        val instance = RegistrationStatusSerializer(RegistrationRequirementBase::class)
    }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RegistrationRequirementBase> {
        // jsonObject throws if the element is not a JSON object, and jsonPrimitive throws if the
        // value is an array or object. A JSON null yields the content "null", which falls to the
        // else branch.
        val registrationStatus = element.jsonObject["registration_status"]?.let {
            it.jsonPrimitive.content
        }
        // The not_registered branch and the else branch return the same serializer.
        return when (registrationStatus) {
            "registered" -> RegisteredSerializer

            "waitlisted" -> RegistrationStatusWaitlistedSerializer

            "not_registered" -> NotRegistered.INSTANCE.serializer() as DeserializationStrategy<NotRegistered>

            else -> NotRegistered.INSTANCE.serializer() as DeserializationStrategy<NotRegistered>
        }
    }
}
