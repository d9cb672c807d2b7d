/*
 * Converts ComposeScreens.Profile.Main to and from a structure of three optional elements: the
 * nullable strings tab and target and the boolean openMoreDrawer. deserialize sets one mask bit
 * per element read. It then assembles the screen from the values that were present and takes the
 * rest from a default-constructed instance, so no field is ever reported missing. serialize writes
 * all three elements in index order on every call.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProfileMainSerializer : GeneratedSerializer<ComposeScreens.Profile.Main> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Profile.Main", this, 3).apply {
        addElement("tab", true)
        addElement("target", true)
        // All three elements are flagged optional, which is why the decode path has no
        // missing-field check.
        addElement("openMoreDrawer", true)
    }

    /**
     * The order follows the element indices: two nullable strings, then a non-nullable boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): ComposeScreens.Profile.Main {
        // Bit mask of the elements present in the input
        var seen = 0
        var tab: String? = null
        var target: String? = null
        // The initial false is used only if the element is read; when openMoreDrawer is absent,
        // the default instance supplies its value instead.
        var openMoreDrawer = false

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        tab = decodeNullableSerializableElement(descriptor, index, String.serializer(), tab)
                        seen = seen or 1
                    }
                    1 -> {
                        target = decodeNullableSerializableElement(descriptor, index, String.serializer(), target)
                        seen = seen or 2
                    }
                    2 -> {
                        openMoreDrawer = decodeBooleanElement(descriptor, index)
                        // Bit values 1, 2 and 4 map to indices 0, 1 and 2, so reading all three
                        // gives a mask of 7.
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Elements missing from the input keep the screen's default values
        val defaults = ComposeScreens.Profile.Main()
        // For example, input with only openMoreDrawer true gives seen 4: tab and target come from
        // the defaults and openMoreDrawer is true. An explicit null for tab sets bit 1 and
        // overrides the default with null.
        return ComposeScreens.Profile.Main(
            tab = if ((seen and 1) != 0) tab else defaults.tab,
            target = if ((seen and 2) != 0) target else defaults.target,
            openMoreDrawer = if ((seen and 4) != 0) openMoreDrawer else defaults.openMoreDrawer,
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Profile.Main) {
        encoder.encodeStructure(descriptor) {
            // Nullable elements go through encodeNullableSerializableElement, so a null tab or
            // target is still written at its index.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.tab)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.target)
            encodeBooleanElement(descriptor, 2, value.openMoreDrawer)
        }
    }
}
