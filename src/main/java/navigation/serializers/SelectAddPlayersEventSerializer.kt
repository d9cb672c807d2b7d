/*
 * Converts Scorecard.SelectAddPlayersEvent to and from a one-element structure whose single
 * required element, argsJsonString, is a plain String. The text passes through unchanged, and
 * nothing here parses it. Decoding builds a mask that is 1 if the element was seen and 0
 * otherwise, and passes it to the class's mask-taking constructor. Encoding uses the class's
 * `write$Self` helper.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.SelectAddPlayersEvent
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
import kotlinx.serialization.internal.StringSerializer

object SelectAddPlayersEventSerializer : GeneratedSerializer<SelectAddPlayersEvent> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Scorecard.SelectAddPlayersEvent",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        addElement("argsJsonString", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): SelectAddPlayersEvent {
        var bitMask0: Int = 0
        // This starts as null. An empty structure leaves it null with mask 0, and that mask is
        // what the constructor's required-field check receives.
        var argsJsonString: String? = null
        var flag: Boolean = true
        decoder.decodeStructure(descriptor) {
            while (flag) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        argsJsonString = decodeStringElement(descriptor, index)
                        // Assigning 1 instead of or-ing works only while there is a single
                        // element. Adding a second element means switching to bitMask0 or 1 and
                        // giving the new element bit 2.
                        bitMask0 = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The seen-fields mask goes to the generated constructor, which checks required fields.
        return SelectAddPlayersEvent(bitMask0, argsJsonString, null)
    }

    override fun serialize(encoder: Encoder, value: SelectAddPlayersEvent) {
        encoder.encodeStructure(descriptor) { SelectAddPlayersEvent.`write$Self`(value, this, descriptor) }
    }
}
