/*
 * Picks the RegistrationStatus subtype for a JSON object from its registration_type string. The
 * two listed values map to their own serializers, and any other value, a JSON null or a missing
 * key decodes as UnknownRegistration.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object RegistrationTypeSerializer : JsonContentPolymorphicSerializer<RegistrationStatus>(RegistrationStatus::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RegistrationStatus> {
        // jsonObject throws when the element is not a JSON object, and jsonPrimitive throws when
        // the value is an array or object.
        val registrationType = element.jsonObject["registration_type"]?.let {
            it.jsonPrimitive.content
        }
        return when (registrationType) {
            "fenvilin" -> EventRegistrationFenviLin.serializer()

            "external" -> External.serializer()

            else -> UnknownRegistration.serializer()
        }
    }
}
