/*
 * Encodes and decodes CreateAccountDestination as one structure with a single element at index 0,
 * mixpanelEventSource, always through the serializer at index 0 of
 * CreateAccountDestination.childSerializers. Decoding loops over element indices, keeps the last
 * value read and a bit mask of the elements seen, then hands both to the destination's
 * constructor.
 */
package app.intro

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The create-account route's serializer: one required element, the analytics source. */
object CreateAccountSerializer : KSerializer<CreateAccountDestination> {
    /**
     * The descriptor's element order fixes the indices: index 0 is the only element, and both
     * directions read and write it at that index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("app.intro.CreateAccountDestination") {
            element("mixpanelEventSource", CreateAccountDestination.childSerializers[0].descriptor)
        }

    override fun deserialize(decoder: Decoder): CreateAccountDestination {
        val composite = decoder.beginStructure(descriptor)
        // Presence mask: bit value 1 is set once element 0 has been read, so input without the
        // element yields 0.
        var seen = 0
        var source: MixpanelEventSource? = null
        while (true) {
            // -1 ends the loop once the decoder has no more elements; any index other than -1 or 0
            // throws.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier result available.
                    @Suppress("UNCHECKED_CAST")
                    source = composite.decodeSerializableElement(
                        descriptor, 0, CreateAccountDestination.childSerializers[0] as KSerializer<MixpanelEventSource>, source,
                    )
                    seen = seen or 1
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        composite.endStructure(descriptor)
        // Example: input holding the source gives seen = 1 and that source; empty input gives seen
        // = 0 and null.
        return CreateAccountDestination(seen, source)
    }

    override fun serialize(encoder: Encoder, value: CreateAccountDestination) {
        val composite = encoder.beginStructure(descriptor)
        // The child serializer is cast to KSerializer<MixpanelEventSource> without a check.
        @Suppress("UNCHECKED_CAST")
        composite.encodeSerializableElement(
            descriptor, 0, CreateAccountDestination.childSerializers[0] as KSerializer<MixpanelEventSource>, value.mixpanelEventSource,
        )
        composite.endStructure(descriptor)
    }
}
