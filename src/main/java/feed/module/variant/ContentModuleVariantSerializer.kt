/*
 * Picks a content-module variant serializer from the JSON object's "type" string: three layout
 * names map to their variants, and anything else maps to UnknownVariant.
 */
package feed.module.variant

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ContentModuleVariantSerializer : JsonContentPolymorphicSerializer<ContentModuleVariant>(ContentModuleVariant::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ContentModuleVariant> {
        // A missing key yields null and so UnknownVariant; a non-object element or a non-primitive
        // "type" throws.
        val layout = element.jsonObject["type"]?.jsonPrimitive?.content

        val selected = when (layout) {
            "large-layout" -> LargeVariant.Companion.serializer()
            "medium-layout" -> MediumVariant.Companion.serializer()
            "small-layout" -> SmallVariant.Companion.serializer()
            else -> UnknownVariant.INSTANCE.serializer()
        }
        // The cast is needed because the branches differ in static type.
        @Suppress("UNCHECKED_CAST")
        return selected as DeserializationStrategy<ContentModuleVariant>
    }
}
