/*
 * Converts DtoActivityItems to and from a six-element structure through the kotlinx.serialization
 * encoder and decoder. deserialize, serialize and childSerializers all address elements by the
 * descriptor's indexes 0 to 5. Decoding accepts keys in any order, marks each read index as a bit,
 * and builds the object only when all six bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ActivitySerializer : GeneratedSerializer<DtoActivityItems> {

    /**
     * Every element is added as non-optional, so each key must be present in the input even when
     * its value may be null; the order of the addElement calls defines the indexes the when
     * branches below rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityPostRoundDetails.Activity",
            this,
            6
        ).apply {
            addElement("name", false)
            addElement("step_count", false)
            addElement("distance", false)
            addElement("floors_ascended", false)
            addElement("holes", false)
            addElement("entries", false)
        }

    // Serializers by element index; only the list elements have one here
    private val childSerializers: Array<KSerializer<*>?> =
        arrayOf(null, null, null, null, ListSerializer(CommunityRoundHoleSerializer), ListSerializer(CommunityFeedItemSerializer))

    /**
     * Returns one serializer per element in index order. The first four are wrapped as nullable so
     * a JSON null is accepted for them, and the two lists reuse indexes 4 and 5 of the private
     * array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = childSerializers
        val intSerializer = Int.serializer()
        return arrayOf(
            String.serializer().nullable,
            intSerializer.nullable,
            Double.serializer().nullable,
            intSerializer.nullable,
            serializers[4]!!,
            serializers[5]!!,
        )
    }

    override fun deserialize(decoder: Decoder): DtoActivityItems {
        val composite = decoder.beginStructure(descriptor)
        val serializers = childSerializers
        var seen = 0
        var name: String? = null
        var stepCount: Int? = null
        var distance: Double? = null
        var floorsAscended: Int? = null
        var holes: List<*>? = null
        var entries: List<*>? = null
        var reading = true
        while (reading) {
            // A return of -1 means no elements remain; any index outside 0 to 5 is rejected with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The current value is passed as previousValue, so a key seen twice is decoded
                    // again with the earlier result handed to the decoder.
                    name = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    seen = seen or 1
                }
                1 -> {
                    stepCount = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), stepCount)
                    seen = seen or 2
                }
                2 -> {
                    distance = composite.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), distance)
                    seen = seen or 4
                }
                3 -> {
                    floorsAscended =
                        composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), floorsAscended)
                    seen = seen or 8
                }
                4 -> {
                    // The result is cast back to List<*> because the serializer comes from an
                    // array typed KSerializer<*>.
                    holes = composite.decodeSerializableElement(descriptor, 4, serializers[4]!!, holes) as List<*>
                    seen = seen or 0x10
                }
                5 -> {
                    entries = composite.decodeSerializableElement(descriptor, 5, serializers[5]!!, entries) as List<*>
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if ((seen and 0x3f) != 0x3f) {
            // For example, input without entries leaves seen at 0x1f, which differs from 0x3f, so
            // the exception reports the element at index 5 as missing.
            throwMissingFieldException(seen, 0x3f, descriptor)
        }
        // The !! on both lists holds here, because bits 0x10 and 0x20 being set means both were
        // assigned by non-nullable list serializers.
        return DtoActivityItems(name, stepCount, distance, floorsAscended, holes!!, entries!!)
    }

    /**
     * Writes all six elements in index order, including nullable fields that are null; the list
     * serializers need the unchecked cast to KSerializer<Any?> to accept the property values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DtoActivityItems) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = childSerializers
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        val intSerializer = Int.serializer()
        composite.encodeNullableSerializableElement(descriptor, 1, intSerializer, value.stepCount)
        composite.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.distance)
        composite.encodeNullableSerializableElement(descriptor, 3, intSerializer, value.floorsAscended)
        composite.encodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, value.holes)
        composite.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Any?>, value.entries)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
