/*
 * Converts Trial to and from a structured format with eight string elements: id, variant,
 * experiment_group, the light and dark image URLs, title, body and button_text, each keyed by its
 * position in the descriptor. deserialize reads keys in any order, sets bit 1 shl index in seen
 * for each and passes seen with the collected values to Trial's constructor; serialize writes all
 * eight back in index order. Unlike GeneralContentSerializer, every element here is a non-nullable
 * string, variant included, and there is no button URL or navigation method.
 */
package feed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TrialSerializer : GeneratedSerializer<Trial> {

    // Element names are the JSON keys, in field order
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.FeedItem.Trial") {
            // childSerializers returns eight string serializers, so every element descriptor is a
            // non-null string; the order of these element calls fixes the indices the decode and
            // encode branches use.
            val children = childSerializers()
            element("id", children[0].descriptor)
            element("variant", children[1].descriptor)
            element("experiment_group", children[2].descriptor)
            element("image_light_url", children[3].descriptor)
            element("image_dark_url", children[4].descriptor)
            element("title", children[5].descriptor)
            element("body", children[6].descriptor)
            element("button_text", children[7].descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // No companion serializers array is read, since all eight elements share the one string
        // serializer.
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Trial {
        val serialDescriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        var id: String? = null
        var variant: String? = null
        var experimentGroup: String? = null
        var imageLightUrl: String? = null
        var imageDarkUrl: String? = null
        var title: String? = null
        var body: String? = null
        var buttonText: String? = null
        var keepReading = true
        var seen = 0
        while (keepReading) {
            // -1 ends the loop; indices 0 to 7 select the branches below and anything else falls
            // to the else branch and throws UnknownFieldException.
            val index = composite.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> keepReading = false

                0 -> {
                    id = composite.decodeStringElement(serialDescriptor, 0)
                    // Bits run from 1 for id to 128 for button_text, so an object with all eight
                    // keys gives seen 255; without body it is 191.
                    seen = seen or 1
                }

                1 -> {
                    variant = composite.decodeStringElement(serialDescriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    experimentGroup = composite.decodeStringElement(serialDescriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    imageLightUrl = composite.decodeStringElement(serialDescriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    imageDarkUrl = composite.decodeStringElement(serialDescriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    title = composite.decodeStringElement(serialDescriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    body = composite.decodeStringElement(serialDescriptor, 6)
                    seen = seen or 64
                }

                7 -> {
                    buttonText = composite.decodeStringElement(serialDescriptor, 7)
                    seen = seen or 128
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(serialDescriptor)
        // Any key that never appeared is still null here, and seen tells Trial's constructor which
        // values were decoded.
        return Trial(
            seen,
            id,
            variant,
            experimentGroup,
            imageLightUrl,
            imageDarkUrl,
            title,
            body,
            buttonText
        )
    }

    override fun serialize(encoder: Encoder, value: Trial) {
        val serialDescriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        // Writes the eight properties in the same order as the descriptor, each as a plain string
        // element.
        composite.encodeStringElement(serialDescriptor, 0, value.id)
        composite.encodeStringElement(serialDescriptor, 1, value.variant)
        composite.encodeStringElement(serialDescriptor, 2, value.experimentGroup)
        composite.encodeStringElement(serialDescriptor, 3, value.imageLightUrl)
        composite.encodeStringElement(serialDescriptor, 4, value.imageDarkUrl)
        composite.encodeStringElement(serialDescriptor, 5, value.title)
        composite.encodeStringElement(serialDescriptor, 6, value.body)
        composite.encodeStringElement(serialDescriptor, 7, value.buttonText)
        composite.endStructure(serialDescriptor)
    }

    /**
     * Trial has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
