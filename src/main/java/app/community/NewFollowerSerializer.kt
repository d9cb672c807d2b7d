/*
 * Reads and writes NewFollowerData as an eight-element structure in which every element is
 * required and none is nullable. Strings, booleans and ints go through the decoder's and encoder's
 * primitive element calls. The featured_actors list uses the serializer stored at slot 5 of
 * NewFollowerData.childSerializers in both directions. Deserialize ORs one bit per element into a
 * mask and throws a missing-field exception unless all eight bits are set, then builds the object.
 */
package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object NewFollowerSerializer : GeneratedSerializer<NewFollowerData> {
    /**
     * The addElement order fixes indices 0 to 7, and deserialize, serialize and the bit values all
     * follow it. featured_actors must also stay at index 5 to match the childSerializers slot.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.NewFollower", this, 8).apply {
        addElement("id", isOptional = false)
        addElement("is_read", isOptional = false)
        addElement("is_seen", isOptional = false)
        addElement("created_at", isOptional = false)
        addElement("updated_at", isOptional = false)
        addElement("featured_actors", isOptional = false)
        addElement("total_count", isOptional = false)
        addElement("other_count", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 5 is read with !!, so this throws if NewFollowerData leaves that slot null. The
        // other seven entries are plain primitive serializers in descriptor order.
        val featuredActorsSerializer: KSerializer<*> = NewFollowerData.childSerializers[5]!!
        return arrayOf<KSerializer<*>>(StringSerializer, BooleanSerializer, BooleanSerializer, StringSerializer, StringSerializer, featuredActorsSerializer, IntSerializer, IntSerializer)
    }

    override fun deserialize(decoder: Decoder): NewFollowerData {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>?> = NewFollowerData.childSerializers
        // Strings and the list start as null, and primitives start as false or 0. An absent key
        // leaves its matching bit clear, and decoding then fails before NewFollowerData is built.
        var id: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var featuredActors: List<Actor>? = null
        // Bit n stands for element n, from 1 for id up to 128 for other_count, so all eight set
        // gives 255.
        var bitMask = 0
        var isRead = false
        var isSeen = false
        var totalCount = 0
        var otherCount = 0
        var shouldDecodeElements = true
        while (shouldDecodeElements) {
            // Elements may arrive in any order, and any index outside 0 to 7 raises
            // UnknownFieldException.
            when (val idx: Int = beginStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecodeElements = false
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    isRead = beginStructure.decodeBooleanElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    isSeen = beginStructure.decodeBooleanElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    createdAt = beginStructure.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    updatedAt = beginStructure.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    // Uses the same slot-5 serializer as serialize, so both directions agree on
                    // the list format. The cast to List<Actor>? is an unchecked generic cast.
                    featuredActors = beginStructure.decodeSerializableElement(descriptor, 5, childSerializers[5]!!, featuredActors) as List<Actor>?
                    bitMask = bitMask or 32
                }
                6 -> {
                    totalCount = beginStructure.decodeIntElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                7 -> {
                    otherCount = beginStructure.decodeIntElement(descriptor, 7)
                    bitMask = bitMask or 128
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        beginStructure.endStructure(descriptor)
        // Arguments are positional: the fields in descriptor order. Reordering
        // them would silently swap same-typed values such as createdAt and updatedAt, or
        // totalCount and otherCount.
        if (bitMask != 255) throwMissingFieldException(bitMask, 255, descriptor)
        return NewFollowerData(id!!, isRead, isSeen, createdAt!!, updatedAt!!, featuredActors!!, totalCount, otherCount)
    }

    /**
     * Writes all eight elements in index order with the primitive writers, which take non-null
     * values. featured_actors is written with the slot-5 serializer cast to KSerializer<Any?>.
     */
    override fun serialize(encoder: Encoder, value: NewFollowerData) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>?> = NewFollowerData.childSerializers
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        beginStructure.encodeBooleanElement(descriptor, 1, value.isRead)
        beginStructure.encodeBooleanElement(descriptor, 2, value.isSeen)
        beginStructure.encodeStringElement(descriptor, 3, value.createdAt)
        beginStructure.encodeStringElement(descriptor, 4, value.updatedAt)
        beginStructure.encodeSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any?>, value.featuredActors)
        beginStructure.encodeIntElement(descriptor, 6, value.totalCount)
        beginStructure.encodeIntElement(descriptor, 7, value.otherCount)
        beginStructure.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, because there are no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
