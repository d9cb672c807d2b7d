/*
 * Serializes EventManagement as a boolean followed by two lists of EventAdminAction. The two list
 * serializers are not built here: both methods read them from EventManagement.serializers at
 * indices 1 and 2, matching the descriptor's element indices, so that array and this descriptor
 * must stay in step. Encoding writes the three elements in index order. Decoding accepts them in
 * any order, records each in a bit mask, and throws if any one is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EventManagementSerializer : GeneratedSerializer<EventManagement> {
    /**
     * All three elements are registered as non-optional, so a payload without available_links or
     * available_actions is rejected.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventManagement",
        this,
        3
    ).apply {
        addElement("can_manage_event", false)
        addElement("available_links", false)
        addElement("available_actions", false)
    }

    /**
     * Each serializer taken from the array is cast to KSerializer<Any?> so it can accept the list
     * value. The cast is unchecked, so it holds only while slots 1 and 2 serialize
     * List<EventAdminAction>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EventManagement) {
        val compositeOutput = encoder.beginStructure(descriptor)
        val serializers = EventManagement.serializers
        compositeOutput.encodeBooleanElement(descriptor, 0, value.canManageEvent)
        compositeOutput.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, value.availableLinks)
        compositeOutput.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, value.availableActions)
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EventManagement {
        val compositeInput = decoder.beginStructure(descriptor)
        val serializers = EventManagement.serializers
        var seen = 0
        var canManageEvent: Boolean = false
        // The lists start as null so that an absent element is caught by the mask check instead of
        // being returned.
        var availableLinks: List<EventAdminAction>? = null
        var availableActions: List<EventAdminAction>? = null
        var index: Int
        while (true) {
            index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                0 -> canManageEvent = compositeInput.decodeBooleanElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 1
                }
                // The decoded value comes back as Any? and is cast back to List<EventAdminAction>?.
                1 -> availableLinks = (compositeInput.decodeSerializableElement(
                    descriptor,
                    index,
                    serializers[1] as KSerializer<Any?>,
                    availableLinks
                ) as List<EventAdminAction>?).also {
                    // Bit 2 marks available_links as read.
                    seen = seen or 2
                }
                // The value read so far, null on first sight, is passed as the previous value to
                // decodeSerializableElement.
                2 -> availableActions = (compositeInput.decodeSerializableElement(
                    descriptor,
                    index,
                    serializers[2] as KSerializer<Any?>,
                    availableActions
                ) as List<EventAdminAction>?).also {
                    seen = seen or 4
                }
                // DECODE_DONE ends the loop; any other index beyond 2 is rejected.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required.
        if ((seen and 7) != 7) {
            // For example, input with only can_manage_event and available_actions leaves seen at
            // 5; bit 2 is missing, so this throws for available_links.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Both lists have passed the mask check, so these casts only narrow nullable to non-null.
        return EventManagement(
            canManageEvent,
            availableLinks as List<EventAdminAction>,
            availableActions as List<EventAdminAction>
        )
    }

    /**
     * Must list the same array entries, in the same order, as serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        EventManagement.serializers[1],
        EventManagement.serializers[2]
    )
}
