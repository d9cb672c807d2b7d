/*
 * Serializes CommunityProfileRelationship as a two-element structure. "status" is decoded into the
 * relation property through the serializer held at slot 0 of
 * CommunityProfileRelationship.serializers, and "changed_at" is a nullable string. deserialize
 * reads the elements in the order the decoder yields them, marks each in a bit mask, and throws
 * unless both keys were seen. serialize writes relation and then changedAt, using the same slot-0
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityProfileRelationshipSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityProfileRelationship> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityProfileRelationship", this, 2).apply {
            // The key "status" maps to the relation property, not to a property named status.
            addElement("status", false)
            addElement("changed_at", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 of the companion array is cast to KSerializer<CommunityRelation>. It is read by
        // index 0 here, in deserialize and in serialize, so its position must stay fixed.
        val fieldSerializers = CommunityProfileRelationship.serializers
        return arrayOf(
            fieldSerializers[0] as KSerializer<CommunityRelation>,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CommunityProfileRelationship {
        var relation: CommunityRelation? = null
        var changedAt: String? = null
        val fieldSerializers = CommunityProfileRelationship.serializers

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        while (notDone) {
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    // relation is passed as the previous value; it is null unless "status" already
                    // occurred in the same object.
                    relation = composite.decodeSerializableElement(descriptor, 0, fieldSerializers[0] as KSerializer<CommunityRelation>, relation)
                    index = index or 0x00000001
                }
                1 -> {
                    // A JSON null leaves changedAt null but still sets bit 0x2, so the key only
                    // has to be present.
                    changedAt = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), changedAt)
                    index = index or 0x00000002
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Example: an object with "status" but no "changed_at" gives mask 0x1 rather than 0x3 and
        // throws; relation is unwrapped only after this check.
        if (index != 0x00000003) {
            throwMissingFieldException(index, 0x00000003, descriptor)
        }
        return CommunityProfileRelationship(
            relation = relation!!,
            changedAt = changedAt
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityProfileRelationship) {
        val composite = encoder.beginStructure(descriptor)
        val fieldSerializers = CommunityProfileRelationship.serializers
        composite.encodeSerializableElement(descriptor, 0, fieldSerializers[0] as KSerializer<CommunityRelation>, value.relation)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.changedAt)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
