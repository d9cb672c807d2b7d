/*
 * Converts EventReentry to and from a serialized structure with one required element, reentry,
 * whose content is handled entirely by ReentrySerializer. deserialize records the element's
 * presence in a one-bit mask for the constructor, and serialize always writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EventReentrySerializer : GeneratedSerializer<EventReentry> {
    /**
     * The count 1 must match the single addElement call, which makes reentry index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventReentry", this, 1).apply {
            addElement("reentry", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReentrySerializer)

    /**
     * Only bit 0 exists, so assigning 1 gives the same result as ORing it in. If reentry is
     * absent, the mask stays 0 and the value stays null.
     */
    override fun deserialize(decoder: Decoder): EventReentry {
        var bitMask0 = 0
        var reentry: Reentry? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        reentry = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ReentrySerializer,
                            previousValue = reentry
                        ); bitMask0 = 1
                    }

                    // Any index other than 0 or DECODE_DONE raises UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask of seen fields lets the constructor check required fields
        return EventReentry(bitMask0, reentry)
    }

    /**
     * reentry is not optional, so it is written unconditionally.
     */
    override fun serialize(encoder: Encoder, value: EventReentry) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ReentrySerializer, value.reentry)
        }
    }
}
