package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Field size details of type "division" (EventOrDivisionSerializer): the one "divisions" list that
 * DivisionsSerializer reads, as it types it.
 */
@Serializable(with = DivisionsSerializer::class)
data class Divisions(val divisions: List<String>) : FieldSize() {
    companion object {
        /** Slot 0 is the list serializer DivisionsSerializer decodes and encodes "divisions" with. */
        @JvmField
        val serializers: Array<KSerializer<List<String>>> = arrayOf(ListSerializer(String.serializer()))
    }
}
