/*
 * Encodes and decodes the TeamFenviLin actor as a structure with a string "display_name" and a
 * nullable "avatar_url". deserialize records each element it sees in a mask (1 for display_name, 2
 * for avatar_url) and hands the mask with both values to the constructor. serialize always writes
 * both elements, so a null avatar is written as an explicit null. The descriptor used in both
 * directions is built once in init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TeamFenviLinActorSerializer : GeneratedSerializer<CommunityNotificationsActor.TeamFenviLin> {
    override val descriptor: SerialDescriptor
    
    /**
     * Index 0 is a plain string and index 1 is its nullable wrapper, matching the descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CommunityNotificationsActor.TeamFenviLin {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var displayName: String? = null
        var seen = 0
        // Stays null when avatar_url is absent; bit 2 stays unset, which lets the constructor tell
        // absent apart from an explicit null.
        var avatarUrl: String? = null
        var decodeDone = true

        while (decodeDone) {
            val decoded = compositeDecoder.decodeElementIndex(descriptor)
            when (decoded) {
                -1 -> decodeDone = false
                0 -> {
                    // Reads a non-null string directly; no old value is passed for this primitive
                    // read.
                    displayName = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    avatarUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, avatarUrl)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(decoded)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Input holding only display_name reaches here with seen 1 and a null avatarUrl.
        return CommunityNotificationsActor.TeamFenviLin(
            seen,
            displayName,
            avatarUrl
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityNotificationsActor.TeamFenviLin) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        
        compositeEncoder.encodeStringElement(descriptor, 0, value.displayName)
        // A null avatarUrl goes through the nullable path and is written out rather than omitted.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.avatarUrl)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        // Both elements are marked non-optional (false) under this serial name.
        val d0 = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsActor.TeamFenviLin", this, 2)
        d0.addElement("display_name", false)
        d0.addElement("avatar_url", false)
        descriptor = d0
    }
}
