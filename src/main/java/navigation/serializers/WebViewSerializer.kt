/*
 * Converts ComposeScreens.WebView to and from a structure with two required strings, url and
 * pageTitle, and an optional boolean, allowOpenInBrowser. deserialize marks each element read in a
 * bit mask and throws a missing-field error unless both required bits are set. It then picks a
 * constructor call according to whether the optional bit is set. serialize writes all three
 * elements in index order. The suppression at the top of the file lets it use library members not
 * otherwise visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WebViewSerializer : GeneratedSerializer<ComposeScreens.WebView> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.WebView", this, 3).apply {
        addElement("url", false)
        addElement("pageTitle", false)
        // Only allowOpenInBrowser is flagged optional; url and pageTitle are the elements the mask
        // check below requires.
        addElement("allowOpenInBrowser", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): ComposeScreens.WebView {
        // Bit mask of the elements present in the input
        var seen = 0
        var url: String? = null
        var pageTitle: String? = null
        // This false reaches the screen only through the first constructor call, which runs only
        // after the element was actually read.
        var allowOpenInBrowser = false

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        url = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        pageTitle = decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        allowOpenInBrowser = decodeBooleanElement(descriptor, index)
                        // Bits 1, 2 and 4 track url, pageTitle and allowOpenInBrowser, so all
                        // three together give 7.
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Mask 3 covers the two required bits and ignores bit 4. For example, input with url and
        // allowOpenInBrowser but no pageTitle gives seen 5, and 5 and 3 is 1, so the call throws
        // for pageTitle.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // A missing allowOpenInBrowser keeps the screen's default value
        return if ((seen and 4) != 0) {
            ComposeScreens.WebView(
                url = url!!,
                pageTitle = pageTitle!!,
                allowOpenInBrowser = allowOpenInBrowser,
            )
        } else {
            // Leaving allowOpenInBrowser out of this call makes the constructor's own default
            // apply. With url and pageTitle only, seen is 3, and 3 and 4 is 0, so this branch
            // runs.
            ComposeScreens.WebView(
                url = url!!,
                pageTitle = pageTitle!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.WebView) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.url)
            encodeStringElement(descriptor, 1, value.pageTitle)
            // allowOpenInBrowser is always written, even when it equals the default.
            encodeBooleanElement(descriptor, 2, value.allowOpenInBrowser)
        }
    }
}
