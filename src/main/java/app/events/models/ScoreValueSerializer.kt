/*
 * Chooses a RelativeScore subtype by inspecting the JSON content before decoding, so it works only
 * with JSON decoders.
 */
package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the subtype from the "status" field of the JSON object.
internal object ScoreValueSerializer :
    JsonContentPolymorphicSerializer<RelativeScore>(RelativeScore::class) {
    /**
     * Only a status of exactly "available" selects Available. Any other text, a JSON null or a
     * missing key falls through to NotAvailable, while an element that is not an object fails in
     * jsonObject.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out RelativeScore> = when (
        element.jsonObject["status"]?.jsonPrimitive?.content) {
            "available" -> Available.Companion.serializer() as KSerializer<out RelativeScore>
        else -> NotAvailable.INSTANCE.serializer() as KSerializer<out RelativeScore>
    }
}
