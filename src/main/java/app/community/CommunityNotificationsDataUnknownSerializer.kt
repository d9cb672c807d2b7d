/*
 * Converts CommunityNotificationsData.Unknown to and from a five-element structure of an id, read
 * and seen flags and two timestamp strings. Decoding starts every field from an empty string or
 * false, overwrites only what the input contains, and records each decoded index in a bitmask
 * passed to the constructor. Encoding leaves out any element still at that default unless the
 * encoder asks for defaults. The descriptor, childSerializers and both methods must keep the same
 * index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object CommunityNotificationsDataUnknownSerializer : GeneratedSerializer<CommunityNotificationsData.Unknown> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsData.Unknown", this, 5)
            .apply {
                // All five are declared optional, matching the defaults that deserialize falls
                // back to and serialize leaves out.
                addElement("id", isOptional = true)
                addElement("is_read", isOptional = true)
                addElement("is_seen", isOptional = true)
                addElement("created_at", isOptional = true)
                addElement("updated_at", isOptional = true)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): CommunityNotificationsData.Unknown {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Example: input holding only id and is_seen sets bits 0 and 2, so seen1 is 5, and isRead,
        // createdAt and updatedAt keep their false and empty defaults.
        var bitMask: Int = 0
        var id: String = ""
        var isRead: Boolean = false
        var isSeen: Boolean = false
        var createdAt: String = ""
        var updatedAt: String = ""
        var shouldContinue: Boolean = true
        while (shouldContinue) {
            // Indices arrive in input order; -1 ends the loop and an index above 4 throws
            // UnknownFieldException.
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    isRead = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    isSeen = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    createdAt = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    updatedAt = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or (1 shl 4)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return CommunityNotificationsData.Unknown(
            seen1 = bitMask,
            id = id,
            isRead = isRead,
            isSeen = isSeen,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityNotificationsData.Unknown) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // An element is written only if shouldEncodeElementDefault returns true for it or its
        // value differs from the default; with that call false, an empty id is skipped while a
        // non-empty id is written.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
            || value.id != ""
        ) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        }
        // Flags default to false, so a true flag is always written and a false one only when the
        // encoder asks for defaults.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
            || value.isRead
        ) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.isRead)
        }
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
            || value.isSeen
        ) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.isSeen)
        }
        // Timestamps follow the same rule as id: an empty string is left out unless defaults are
        // requested.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
            || value.createdAt != ""
        ) {
            compositeEncoder.encodeStringElement(descriptor, 3, value.createdAt)
        }
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 4)
            || value.updatedAt != ""
        ) {
            compositeEncoder.encodeStringElement(descriptor, 4, value.updatedAt)
        }
        // The structure is closed whether or not any element was written, so an all-default value
        // encodes as an empty structure when defaults are not requested.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Unknown has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
