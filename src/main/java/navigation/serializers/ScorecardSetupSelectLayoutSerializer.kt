/*
 * Converts ComposeScreens.ScorecardSetup.SelectLayout to and from a structure of three elements:
 * an Int courseId, a String courseName and a nullable String courseLocation. All three are marked
 * required, so courseLocation must appear in the input even though its value may be null.
 * Deserialize reads the elements in any order, marks each one in a bit mask, and builds the value
 * once all three were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object ScorecardSetupSelectLayoutSerializer : GeneratedSerializer<ComposeScreens.ScorecardSetup.SelectLayout> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectLayout", this, 3
    ).apply {
        addElement("courseId", false)
        addElement("courseName", false)
        addElement("courseLocation", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The nullable String serializer at index 2 lets courseLocation be encoded as null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Int>(),
        serializer<String>(),
        serializer<String?>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.ScorecardSetup.SelectLayout) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<Int>(), value.courseId)
            encodeSerializableElement(descriptor, 1, serializer<String>(), value.courseName)
            // serializer<String?>() accepts null here, while courseName at index 1 uses the
            // non-null String serializer.
            encodeSerializableElement(descriptor, 2, serializer<String?>(), value.courseLocation)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.ScorecardSetup.SelectLayout {
        var seen = 0
        // An unread courseId never leaves this method as 0, because the mask check throws first.
        var courseId = 0
        var courseName: String? = null
        var courseLocation: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        courseId = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        courseName = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // This reads either a String or null and sets bit 4 in both cases, so an
                        // explicit null counts as present.
                        courseLocation = decodeNullableSerializableElement(descriptor, 2, serializer<String>(), courseLocation)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)

        // Example: input with courseId and courseName but no courseLocation gives seen = 3, so the
        // check above throws. courseLocation takes no !! because null is a valid value for it.
        return ComposeScreens.ScorecardSetup.SelectLayout(
            courseId = courseId,
            courseName = courseName!!,
            courseLocation = courseLocation,
        )
    }
}
