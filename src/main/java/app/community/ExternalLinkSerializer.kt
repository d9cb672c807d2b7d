/*
 * Encodes and decodes ExternalLink as a structure with two required strings, "text" and "url".
 * deserialize takes element indices from the decoder in any order, stores each string and records
 * it as bit 0x1 or 0x2. It fails unless both were seen. serialize writes text and then url.
 * AnnouncementElementSerializer passes JSON objects whose "type" is "external-link" to this
 * serializer through ExternalLink.serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExternalLinkSerializer : kotlinx.serialization.internal.GeneratedSerializer<ExternalLink> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityAnnouncementData.ExternalLink", this, 2).apply {
            // Both keys are non-optional, so neither text nor url can be left out of the input.
            addElement("text", false)
            addElement("url", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): ExternalLink {
        var text: String? = null
        var url: String? = null

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        while (notDone) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    text = composite.decodeStringElement(descriptor, 0)
                    index = index or 0x00000001
                }
                1 -> {
                    url = composite.decodeStringElement(descriptor, 1)
                    index = index or 0x00000002
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Example: an object carrying only "url" gives mask 0x2, so the missing-field exception
        // reports text.
        if (index != 0x00000003) {
            throwMissingFieldException(index, 0x00000003, descriptor)
        }
        return ExternalLink(
            text = text!!,
            url = url!!
        )
    }

    override fun serialize(encoder: Encoder, value: ExternalLink) {
        val composite = encoder.beginStructure(descriptor)
        // Write order follows descriptor indices 0 and 1.
        composite.encodeStringElement(descriptor, 0, value.text)
        composite.encodeStringElement(descriptor, 1, value.url)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
