// Uses kotlinx.serialization's plugin-internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes and decodes UserIdentifier as a structure whose one required element is the user_id
 * string.
 */
internal object UserIdentifierSerializer : GeneratedSerializer<UserIdentifier> {
    public override val descriptor: SerialDescriptor

    /**
     * Created once, when the object is initialized. The descriptor declares one element, user_id,
     * at index 0, and it is not optional.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CheckInRequest.Identifier.UserIdentifier",
                UserIdentifierSerializer, 1)
        serialDescriptor.addElement("user_id", false)
        descriptor = serialDescriptor
    }

    /**
     * The single child serializer is a non-null string, aligned with index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): UserIdentifier {
        val desc = descriptor
        // Stays null until index 0 is decoded, and bit 0 of bitMask0 tracks the same fact.
        var userId: String? = null
        var bitMask0: Int = 0
        val decoder1 = decoder.beginStructure(desc)
        var done0 = false
        while (!done0) {
            // The decoder returns element indices in input order. -1 ends the loop, and any index
            // but 0 throws UnknownFieldException.
            val index = decoder1.decodeElementIndex(desc)
            when {
                (index == -1) -> done0 = true
                else -> when (index) {
                    0 -> {
                        userId = decoder1.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder1.endStructure(desc)
        // Requires bit 0, so input lacking user_id throws here, after endStructure, and userId!!
        // below is reached only when a value was read.
        if (1 != (bitMask0 and 1)) throwMissingFieldException(bitMask0, 1, desc)
        return UserIdentifier(userId = userId!!)
    }

    override fun serialize(encoder: Encoder, value: UserIdentifier) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Throws ClassCastException if the structure encoder is not an AbstractEncoder.
        output as AbstractEncoder
        // Writes userId at index 0 and then closes the structure that beginStructure opened.
        output.encodeStringElement(desc, 0, value.userId)
        output.endStructure(desc)
    }

    /**
     * UserIdentifier is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
