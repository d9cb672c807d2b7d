/*
 * Converts RoundNicedNotification to and from an eleven-element structure with
 * kotlinx.serialization. The descriptor fixes serial names and indexes, and childSerializers,
 * deserialize and serialize all follow that index order. The featured_actors list at index 8 is
 * the only element whose serializer comes from the companion's serializers array; the others use
 * the built-in String, Boolean and Int serializers. deserialize takes elements in whatever order
 * the decoder reports them, keeps each in a local and builds the notification once the structure
 * ends. serialize writes every element in order.
 */
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RoundNicedSerializer : GeneratedSerializer<RoundNicedNotification> {
    /**
     * Eleven elements, all added as not optional. Each call's position is its index; for example,
     * featured_actors is 8 and other_count is 10.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.RoundNiced",
            RoundNicedSerializer,
            11
        ).apply {
            addElement("id", false)
            addElement("is_read", false)
            addElement("is_seen", false)
            addElement("created_at", false)
            addElement("updated_at", false)
            addElement("post_id", false)
            addElement("scorecard_id", false)
            addElement("course_name", false)
            addElement("featured_actors", false)
            addElement("total_count", false)
            addElement("other_count", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 8 of the companion array is read here. It must stay the list serializer for
        // featured_actors, because deserialize and serialize take the same slot.
        val kSerializerArr: Array<KSerializer<*>> = RoundNicedNotification.Companion.serializers
        return arrayOf(
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            kSerializerArr[8],
            Int.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): RoundNicedNotification {
        val descriptor2: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor2)
        val arr2: Array<KSerializer<*>> = RoundNicedNotification.Companion.serializers
        var number: Int
        var boolean = false
        var boolean2 = false
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        var string6: String? = null
        var list2: List<ActorData>? = null
        var flag: Boolean = true
        // index gathers one bit per element read, where element n sets 1 shl n. index2 and index3
        // hold total_count and other_count, whatever their names suggest.
        var index: Int = 0
        var index2: Int = 0
        var index3: Int = 0

        while (flag) {
            // -1 ends the loop, and any index above 10 raises UnknownFieldException. A repeated
            // element overwrites its local.
            val number2: Int = compositeDecoder.decodeElementIndex(descriptor2)
            when (number2) {
                -1 -> {
                    flag = false
                }
                0 -> {
                    string6 = compositeDecoder.decodeStringElement(descriptor2, 0)
                    index = index or 1
                }
                1 -> {
                    boolean2 = compositeDecoder.decodeBooleanElement(descriptor2, 1)
                    index = index or 2
                }
                2 -> {
                    boolean = compositeDecoder.decodeBooleanElement(descriptor2, 2)
                    index = index or 4
                }
                3 -> {
                    string5 = compositeDecoder.decodeStringElement(descriptor2, 3)
                    index = index or 8
                }
                4 -> {
                    string4 = compositeDecoder.decodeStringElement(descriptor2, 4)
                    index = index or 16
                }
                5 -> {
                    string3 = compositeDecoder.decodeStringElement(descriptor2, 5)
                    index = index or 32
                }
                6 -> {
                    string2 = compositeDecoder.decodeStringElement(descriptor2, 6)
                    index = index or 64
                }
                7 -> {
                    string = compositeDecoder.decodeStringElement(descriptor2, 7)
                    index = index or 128
                }
                8 -> {
                    number = 256
                    // Decodes with arr2[8] and passes the list read so far as the previous value.
                    // Because of type erasure, the cast to List<ActorData> checks only that the
                    // result is a List, not the types of its items.
                    list2 = compositeDecoder.decodeSerializableElement(
                        descriptor2,
                        8,
                        arr2[8],
                        list2
                    ) as List<ActorData>
                    index = index or number
                }
                9 -> {
                    number = 512
                    index2 = compositeDecoder.decodeIntElement(descriptor2, 9)
                    index = index or number
                }
                10 -> {
                    number = 1024
                    index3 = compositeDecoder.decodeIntElement(descriptor2, 10)
                    index = index or number
                }
                else -> throw UnknownFieldException(number2)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // A string or the list that was not read fails here; counts not read stay 0 and
        // booleans false.
        return RoundNicedNotification(
            itemId = string6!!,
            isRead = boolean2,
            isSeen = boolean,
            createdAt = string5!!,
            updatedAt = string4!!,
            postId = string3!!,
            scorecardId = string2!!,
            courseName = string!!,
            featuredActors = list2!!,
            totalCount = index2,
            otherCount = index3
        )
    }

    /**
     * Writes all eleven elements in index order; counts and flags are written even when they are
     * zero or false.
     */
    override fun serialize(encoder: Encoder, roundNicedNotification: RoundNicedNotification) {
        val descriptor2: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor2)
        val arr: Array<KSerializer<*>> = RoundNicedNotification.Companion.serializers
        val value = roundNicedNotification
        compositeEncoder.encodeStringElement(
            descriptor2,
            0,
            value.itemId
        )
        compositeEncoder.encodeBooleanElement(
            descriptor2,
            1,
            value.isRead
        )
        compositeEncoder.encodeBooleanElement(
            descriptor2,
            2,
            value.isSeen
        )
        compositeEncoder.encodeStringElement(
            descriptor2,
            3,
            value.createdAt
        )
        compositeEncoder.encodeStringElement(
            descriptor2,
            4,
            value.updatedAt
        )
        compositeEncoder.encodeStringElement(
            descriptor2,
            5,
            value.postId
        )
        compositeEncoder.encodeStringElement(
            descriptor2,
            6,
            value.scorecardId
        )
        compositeEncoder.encodeStringElement(
            descriptor2,
            7,
            value.courseName
        )
        // Uses the same companion slot as decoding. The cast only changes the static type so that
        // encodeSerializableElement accepts the list.
        compositeEncoder.encodeSerializableElement(
            descriptor2,
            8,
            arr[8] as KSerializer<List<ActorData>>,
            value.featuredActors
        )
        compositeEncoder.encodeIntElement(
            descriptor2,
            9,
            value.totalCount
        )
        compositeEncoder.encodeIntElement(
            descriptor2,
            10,
            value.otherCount
        )
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
