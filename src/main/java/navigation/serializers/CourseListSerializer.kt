/*
 * Converts ComposeScreens.Course.List to and from a structure of two optional nullable strings,
 * tab and view. deserialize records in a bit mask which elements the input held. It then builds
 * the screen from each present value, falling back element by element to a default-constructed
 * ComposeScreens.Course.List, so no input is rejected for missing fields. serialize always hands
 * both elements to the encoder, nulls included.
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
object CourseListSerializer : GeneratedSerializer<ComposeScreens.Course.List> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Course.List", this, 2).apply {
        // true marks tab optional, so a decoder may end the structure without ever returning index
        // 0.
        addElement("tab", true)
        addElement("view", true)
    }

    /**
     * Both entries are nullable because an element may be present with an explicit null value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): ComposeScreens.Course.List {
        // Bit mask of the elements present in the input
        var seen = 0
        var tab: String? = null
        var view: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current tab is passed as the previous value, and the decoded result,
                        // possibly null, replaces it.
                        tab = decodeNullableSerializableElement(descriptor, index, String.serializer(), tab)
                        seen = seen or 1
                    }
                    1 -> {
                        view = decodeNullableSerializableElement(descriptor, index, String.serializer(), view)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Elements missing from the input keep the screen's default values
        val defaults = ComposeScreens.Course.List()
        // A present element wins even when its value is null: input holding tab as null sets bit
        // 1, so the result has a null tab rather than the default. With an empty structure seen
        // stays 0, and both fields come from the defaults.
        return ComposeScreens.Course.List(
            tab = if ((seen and 1) != 0) tab else defaults.tab,
            view = if ((seen and 2) != 0) view else defaults.view,
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Course.List) {
        encoder.encodeStructure(descriptor) {
            // Elements are written even when they equal the defaults, and a null is passed on for
            // the encoder to write as null.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.tab)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.view)
        }
    }
}
