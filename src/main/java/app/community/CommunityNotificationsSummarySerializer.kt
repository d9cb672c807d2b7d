/*
 * Encodes and decodes CommunityNotificationsSummaryData as a structure with two required integer
 * elements, "unread_count" and "unseen_count". deserialize gathers whichever elements the decoder
 * yields into local variables and marks each in a bit mask. It requires both bits before
 * constructing the object. serialize writes both integers in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityNotificationsSummarySerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityNotificationsSummaryData> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsSummaryData", this, 2).apply {
            // Both elements are non-optional, so a count of zero must still appear as an explicit
            // key; absent keys are not defaulted.
            addElement("unread_count", false)
            addElement("unseen_count", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): CommunityNotificationsSummaryData {
        // Nullable locals mean "not yet read"; they are unwrapped only after the mask check.
        var unreadCount: Int? = null
        var unseenCount: Int? = null

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        while (notDone) {
            // -1 ends the loop; an index other than 0, 1 or -1 throws UnknownFieldException.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    unreadCount = composite.decodeIntElement(descriptor, 0)
                    index = index or 0x00000001
                }
                1 -> {
                    unseenCount = composite.decodeIntElement(descriptor, 1)
                    index = index or 0x00000002
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Bits 0x1 and 0x2 stand for unread_count and unseen_count; for example, a payload with
        // only unseen_count gives mask 0x2 and fails.
        if (index != 0x00000003) {
            throwMissingFieldException(index, 0x00000003, descriptor)
        }
        return CommunityNotificationsSummaryData(
            unreadCount = unreadCount!!,
            unseenCount = unseenCount!!
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityNotificationsSummaryData) {
        val composite = encoder.beginStructure(descriptor)
        // Integers go through encodeIntElement, so the format writes them as primitives.
        composite.encodeIntElement(descriptor, 0, value.unreadCount)
        composite.encodeIntElement(descriptor, 1, value.unseenCount)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
