/*
 * Converts RoundFinishedNotification to and from an eight-element structure with
 * kotlinx.serialization. The descriptor gives each element a snake_case serial name and an index,
 * and childSerializers supplies the element serializers in that order. deserialize and serialize
 * both address elements by those same indexes. deserialize accepts elements in whatever order the
 * decoder reports them and records each one as a bit in a mask; it rejects the input unless all
 * eight bits are set, and only then builds the notification. ActorSerializer handles the actor
 * element in all three places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RoundFinishedSerializer : GeneratedSerializer<RoundFinishedNotification> {
    /**
     * All eight elements are added as not optional, which agrees with the full-mask check in
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.RoundFinished",
            RoundFinishedSerializer,
            8
        ).apply {
            addElement("id", false)
            addElement("is_read", false)
            addElement("is_seen", false)
            addElement("created_at", false)
            addElement("updated_at", false)
            addElement("scorecard_id", false)
            addElement("course_name", false)
            addElement("actor", false)
        }

    /**
     * Index 7 uses ActorSerializer, the same serializer that deserialize and serialize pass for
     * the actor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ActorSerializer
        )

    override fun deserialize(decoder: Decoder): RoundFinishedNotification {
        val descriptor2: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor2)
        // Used only in branches 5 to 7, where it holds that element's bit value before the value
        // is or-ed into the mask.
        var number: Int
        var boolean = false
        var boolean2 = false
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var actorData: CommunityActor? = null
        var string5: String? = null
        var flag: Boolean = true
        // Mask of the elements seen, where element n sets bit 1 shl n; all eight elements together
        // give 255.
        var number2: Int = 0

        while (flag) {
            // -1 means the structure is finished, and any index outside 0 to 7 raises
            // UnknownFieldException. A repeated element sets the same bit again and overwrites its
            // local.
            val number3: Int = compositeDecoder.decodeElementIndex(descriptor2)
            when (number3) {
                -1 -> {
                    flag = false
                }

                0 -> {
                    string5 = compositeDecoder.decodeStringElement(descriptor2, 0)
                    number2 = number2 or 1
                }

                1 -> {
                    boolean2 = compositeDecoder.decodeBooleanElement(descriptor2, 1)
                    number2 = number2 or 2
                }

                2 -> {
                    boolean = compositeDecoder.decodeBooleanElement(descriptor2, 2)
                    number2 = number2 or 4
                }

                3 -> {
                    string4 = compositeDecoder.decodeStringElement(descriptor2, 3)
                    number2 = number2 or 8
                }

                4 -> {
                    string3 = compositeDecoder.decodeStringElement(descriptor2, 4)
                    number2 = number2 or 16
                }

                5 -> {
                    number = 32
                    string2 = compositeDecoder.decodeStringElement(descriptor2, 5)
                    number2 = number2 or number
                }

                6 -> {
                    number = 64
                    string = compositeDecoder.decodeStringElement(descriptor2, 6)
                    number2 = number2 or number
                }

                7 -> {
                    number = 128
                    // The actor decoded so far is passed as the previous value, so a repeated
                    // actor element gives the decoder the earlier result.
                    actorData = compositeDecoder.decodeSerializableElement(
                        descriptor2,
                        7,
                        ActorSerializer,
                        actorData
                    )
                    number2 = number2 or number
                }

                else -> throw UnknownFieldException(number3)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // every element is required
        if ((number2 and 255) != 255) {
            // Example: input without course_name and actor sets only bits 0 to 5, giving mask 63.
            // 63 and 255 is 63, not 255, so the exception is thrown with the seen and required
            // masks, which lets it name the missing elements from the descriptor.
            throwMissingFieldException(number2, 255, descriptor2)
        }
        // The locals do not follow index order: string5 is id, boolean2 is is_read, boolean is
        // is_seen, string4 is created_at, string3 is updated_at, string2 is scorecard_id and
        // string is course_name. Once the mask check passes, each of them has been assigned.
        return RoundFinishedNotification(
            string5!!,
            boolean2,
            boolean,
            string4!!,
            string3!!,
            string2!!,
            string!!,
            actorData!!
        )
    }

    /**
     * Writes all eight elements in index order and skips none of them.
     */
    override fun serialize(encoder: Encoder, roundFinishedNotification: RoundFinishedNotification) {
        val descriptor2: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor2)
        val value = roundFinishedNotification
        compositeEncoder.encodeStringElement(
            descriptor2,
            0,
            value.id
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
            value.scorecardId
        )
        compositeEncoder.encodeStringElement(
            descriptor2,
            6,
            value.courseName
        )
        compositeEncoder.encodeSerializableElement(
            descriptor2,
            7,
            ActorSerializer,
            value.actor
        )
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
