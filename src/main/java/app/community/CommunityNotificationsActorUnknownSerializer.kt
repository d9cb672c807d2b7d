/*
 * Reads and writes CommunityNotificationsActorUnknown. Both elements are optional, so no bitmask
 * or missing-field check is kept. Absent elements fall back to the data class defaults: display
 * name starts as null and is mapped to an empty string at the end, while avatar_url starts as an
 * empty string. serialize skips each element equal to its empty-string default unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CommunityNotificationsActorUnknownSerializer : GeneratedSerializer<CommunityNotificationsActorUnknown> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsActor.Unknown"
    ) {
        element("display_name", String.serializer().descriptor, isOptional = true)
        element("avatar_url", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): CommunityNotificationsActorUnknown {
        val dec = decoder.beginStructure(descriptor)
        // Null here only means display_name was absent, since the non-null String element can
        // never decode to null.
        var displayName: String? = null
        // an absent avatar_url stays "", an explicit null stays null
        var avatarUrl: String? = ""
        var reading = true
        while (reading) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> reading = false
                0 -> displayName = dec.decodeStringElement(descriptor, 0)
                // The nullable serializer keeps a JSON null instead of rejecting it, and that null
                // then replaces the empty-string starting value.
                1 -> avatarUrl = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, avatarUrl)
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only avatar_url set to null yields displayName "" and avatarUrl
        // null.
        return CommunityNotificationsActorUnknown(displayName ?: "", avatarUrl)
    }

    override fun serialize(encoder: Encoder, value: CommunityNotificationsActorUnknown) {
        val enc = encoder.beginStructure(descriptor)
        // A non-empty name is always written. An empty name is written only if the format requests
        // defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.displayName != "") {
            enc.encodeStringElement(descriptor, 0, value.displayName)
        }
        // A null avatarUrl differs from "", so it is always written as an explicit null. This
        // keeps it distinct from the empty default on the next decode.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.avatarUrl != "") {
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.avatarUrl)
        }
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
