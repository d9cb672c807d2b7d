/*
 * Converts GeneralContent to and from a structured format such as JSON by hand, one field at a
 * time. The descriptor, childSerializers, deserialize and serialize all use the same index for
 * each field, 0 for id through 8 for button_nav_method, and that index is also the bit deserialize
 * sets in seen. deserialize collects the values and passes the mask to GeneralContent's checking
 * constructor; serialize writes every field back. Adding or moving a field means changing all four
 * places and the class's mask together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feed

import feed.GeneralContent.NavMethod
import feed.module.variant.ContentModuleVariant
import feed.module.variant.ContentModuleVariantSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object GeneralContentSerializer : GeneratedSerializer<GeneralContent> {

    // Element names are the JSON keys, in field order
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.FeedItem.GeneralContent") {
            // Each element takes the descriptor of the serializer at the same index, so the
            // children array and the element calls must stay in the same order.
            val children = childSerializers()
            element("id", children[0].descriptor)
            element("variant", children[1].descriptor)
            element("image_light_url", children[2].descriptor)
            element("image_dark_url", children[3].descriptor)
            element("title", children[4].descriptor)
            element("body", children[5].descriptor)
            element("button_text", children[6].descriptor)
            element("button_url", children[7].descriptor)
            element("button_nav_method", children[8].descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = GeneralContent.serializers
        val stringSerializer = String.serializer()
        // The three nullable wrappers mark image_light_url, image_dark_url and body as nullable in
        // the descriptor; the keys must still be present to pass GeneralContent's mask check.
        val nullableImageLightUrl = stringSerializer.nullable
        val nullableImageDarkUrl = stringSerializer.nullable
        val nullableBody = stringSerializer.nullable
        return arrayOf(
            stringSerializer,
            ContentModuleVariantSerializer,
            nullableImageLightUrl,
            nullableImageDarkUrl,
            stringSerializer,
            nullableBody,
            stringSerializer,
            stringSerializer,
            serializers[8]!!
        )
    }

    override fun deserialize(decoder: Decoder): GeneralContent {
        val serializers = GeneralContent.serializers
        val serialDescriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        var id: String? = null
        // Held as Any? because serializers[8] is a star-projected KSerializer; it is cast to
        // NavMethod? when the item is built.
        var buttonNavMethod: Any? = null
        var variant: ContentModuleVariant? = null
        var imageLightUrl: String? = null
        var title: String? = null
        var body: String? = null
        var imageDarkUrl: String? = null
        var buttonText: String? = null
        var buttonUrl: String? = null
        var keepReading = true
        var seen = 0
        while (keepReading) {
            // Returns the element index for the next key, or -1 once the object ends; an index
            // outside 0..8 falls to the else branch and throws UnknownFieldException.
            val index = composite.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> keepReading = false

                0 -> {
                    id = composite.decodeStringElement(serialDescriptor, 0)
                    // Each branch ors in 1 shl its index, so a complete object gives 1+2+4+...+256
                    // = 511.
                    seen = seen or 1
                }

                1 -> {
                    // The current value is passed as the old value, which a decoder may use when a
                    // key repeats; in the string branches a repeated key simply overwrites the
                    // earlier value.
                    variant = composite.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        ContentModuleVariantSerializer,
                        variant
                    )
                    seen = seen or 2
                }

                2 -> {
                    // A JSON null here leaves imageLightUrl null but still sets bit 4, so the
                    // field counts as present.
                    imageLightUrl = composite.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        String.serializer(),
                        imageLightUrl
                    )
                    seen = seen or 4
                }

                3 -> {
                    imageDarkUrl = composite.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        String.serializer(),
                        imageDarkUrl
                    )
                    seen = seen or 8
                }

                4 -> {
                    title = composite.decodeStringElement(serialDescriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    body = composite.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        String.serializer(),
                        body
                    )
                    seen = seen or 32
                }

                6 -> {
                    buttonText = composite.decodeStringElement(serialDescriptor, 6)
                    seen = seen or 64
                }

                7 -> {
                    buttonUrl = composite.decodeStringElement(serialDescriptor, 7)
                    seen = seen or 128
                }

                8 -> {
                    buttonNavMethod = composite.decodeSerializableElement(
                        serialDescriptor,
                        8,
                        serializers[8]!!,
                        buttonNavMethod
                    )
                    seen = seen or 256
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the object before GeneralContent is built, so a missing field is reported only
        // after the whole object has been read.
        composite.endStructure(serialDescriptor)
        // The constructor throws MissingFieldException unless seen is 511, and only after that
        // check applies !! to the required values.
        return GeneralContent(
            seen,
            id,
            variant,
            imageLightUrl,
            imageDarkUrl,
            title,
            body,
            buttonText,
            buttonUrl,
            buttonNavMethod as NavMethod?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GeneralContent) {
        val serialDescriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        val serializers = GeneralContent.serializers
        // Writes the elements in index order 0 to 8, matching the descriptor; the three nullable
        // ones go through encodeNullableSerializableElement so a null value is passed to the
        // encoder as null instead of failing.
        composite.encodeStringElement(serialDescriptor, 0, value.id)
        composite.encodeSerializableElement(
            serialDescriptor,
            1,
            ContentModuleVariantSerializer,
            value.variant
        )
        val stringSerializer = String.serializer()
        composite.encodeNullableSerializableElement(
            serialDescriptor,
            2,
            stringSerializer,
            value.imageLightUrl
        )
        composite.encodeNullableSerializableElement(
            serialDescriptor,
            3,
            stringSerializer,
            value.imageDarkUrl
        )
        composite.encodeStringElement(serialDescriptor, 4, value.title)
        composite.encodeNullableSerializableElement(
            serialDescriptor,
            5,
            stringSerializer,
            value.body
        )
        composite.encodeStringElement(serialDescriptor, 6, value.buttonText)
        composite.encodeStringElement(serialDescriptor, 7, value.buttonUrl)
        // The unchecked cast holds because slot 8 of GeneralContent.serializers is
        // NavMethod.serializer().
        composite.encodeSerializableElement(
            serialDescriptor,
            8,
            serializers[8] as KSerializer<NavMethod>,
            value.buttonNavMethod
        )
        composite.endStructure(serialDescriptor)
    }

    /**
     * GeneralContent has no type parameters, so there are no type-argument serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
