/*
 * Converts NewFollowRequest to and from an eight-element structure with an id, read and seen
 * flags, two timestamp strings, a featured actor list and two counts. Strings, booleans and ints
 * go through the decoder's primitive element calls. The featured actor list uses the serializer
 * held at index 5 of NewFollowRequest.childSerializers. Decoding tracks each read index as a bit
 * in seen and rejects input unless all eight bits, mask 0xff, are set.
 */
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object NewFollowRequestSerializer : GeneratedSerializer<NewFollowRequest> {

    /**
     * Element order fixes the indexes used below, id at 0 through other_count at 7; none is
     * optional, so every key has to be present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.NewFollowRequest",
            this,
            8
        ).apply {
            addElement("id", false)
            addElement("is_read", false)
            addElement("is_seen", false)
            addElement("created_at", false)
            addElement("updated_at", false)
            addElement("featured_actors", false)
            addElement("total_count", false)
            addElement("other_count", false)
        }

    /**
     * Returns element serializers in index order. Index 5 is taken from
     * NewFollowRequest.childSerializers, so decoding, encoding and this list all use the same list
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val featuredActorsSerializer = NewFollowRequest.childSerializers[5]!!
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            stringSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            stringSerializer,
            featuredActorsSerializer,
            intSerializer,
            intSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NewFollowRequest {
        val composite = decoder.beginStructure(descriptor)
        val serializers = NewFollowRequest.childSerializers
        var id: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var featuredActors: List<*>? = null
        var seen = 0
        // These false and 0 starting values are never returned, since the missing-field check
        // throws unless indexes 1, 2, 6 and 7 were each read.
        var isRead = false
        var isSeen = false
        var totalCount = 0
        var otherCount = 0
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    isRead = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    isSeen = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    createdAt = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    updatedAt = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    featuredActors =
                        composite.decodeSerializableElement(descriptor, 5, serializers[5]!!, featuredActors) as List<*>
                    seen = seen or 0x20
                }
                6 -> {
                    totalCount = composite.decodeIntElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    otherCount = composite.decodeIntElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if ((seen and 0xff) != 0xff) {
            // For example, input lacking other_count leaves seen at 0x7f; masked against 0xff it
            // lacks bit 0x80, so index 7 is reported missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The !! calls rely on the check above: each of these variables is assigned whenever its
        // bit is set.
        return NewFollowRequest(id!!, isRead, isSeen, createdAt!!, updatedAt!!, featuredActors!! as List<CommunityActor>, totalCount, otherCount)
    }

    /**
     * Writes elements in index order with typed primitive calls; only the actor list needs the
     * unchecked cast to KSerializer<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NewFollowRequest) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = NewFollowRequest.childSerializers
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeBooleanElement(descriptor, 1, value.isRead)
        composite.encodeBooleanElement(descriptor, 2, value.isSeen)
        composite.encodeStringElement(descriptor, 3, value.createdAt)
        composite.encodeStringElement(descriptor, 4, value.updatedAt)
        composite.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Any?>, value.featuredActors)
        composite.encodeIntElement(descriptor, 6, value.totalCount)
        composite.encodeIntElement(descriptor, 7, value.otherCount)
        composite.endStructure(descriptor)
    }

    /**
     * NewFollowRequest has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
