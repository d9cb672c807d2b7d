/*
 * Converts DtoSoloItems to and from a four-element structure keyed user_id, username, display_name
 * and avatar_url. The first three are read and written directly as string elements, while
 * avatar_url goes through a nullable String serializer. Decoding marks each read index as a bit
 * and rejects input unless the mask equals 0xf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SoloSerializer : GeneratedSerializer<DtoSoloItems> {

    /**
     * avatar_url is non-optional like the others: its value may be null, but the key itself must
     * be present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityRoundPlayerDetails.Solo",
            this,
            4
        ).apply {
            addElement("user_id", false)
            addElement("username", false)
            addElement("display_name", false)
            addElement("avatar_url", false)
        }

    /**
     * Only index 3 is nullable, matching the avatarUrl property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DtoSoloItems {
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4 and 8 stand for indexes 0 to 3.
        var seen = 0
        var userId: String? = null
        var username: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    userId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    username = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    displayName = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null still sets bit 8, so the object is built with avatarUrl
                    // null.
                    avatarUrl = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), avatarUrl)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if ((seen and 0xf) != 0xf) {
            // For example, input with only user_id, username and display_name gives seen 0x7,
            // which is not 0xf, so avatar_url is reported missing.
            throwMissingFieldException(seen, 0xf, descriptor)
        }
        // The !! on the three names holds because their bits are all set after the check.
        return DtoSoloItems(userId!!, username!!, displayName!!, avatarUrl)
    }

    /**
     * Writes the four elements in descriptor order, including avatar_url when it is null.
     */
    override fun serialize(encoder: Encoder, value: DtoSoloItems) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.userId)
        composite.encodeStringElement(descriptor, 1, value.username)
        composite.encodeStringElement(descriptor, 2, value.displayName)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.avatarUrl)
        composite.endStructure(descriptor)
    }

    /**
     * DtoSoloItems is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
