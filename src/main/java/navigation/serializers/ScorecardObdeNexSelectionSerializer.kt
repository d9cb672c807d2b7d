/*
 * Converts ComposeScreens.Scorecard.ObdeNexSelection to and from a kotlinx.serialization format
 * with five required elements: four Ints and the String courseHoleId at index 2. childSerializers
 * lists built-in serializers by index, and deserialize reads each element with a primitive decode
 * call and records it in a five-bit mask. The mask and values then go to the target's constructor
 * in descriptor order. Encoding is done by the target's write$Self between beginStructure and
 * endStructure.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ScorecardObdeNexSelectionSerializer : GeneratedSerializer<ComposeScreens.Scorecard.ObdeNexSelection> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Scorecard.ObdeNexSelection",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 5
    ).apply {
        // The index order set here must be followed by childSerializers, the when branches and the
        // constructor call, and courseHoleId sits at index 2 between the Ints.
        addElement(name = "scorecardId", isOptional = false)
        addElement(name = "holeIndex", isOptional = false)
        addElement(name = "courseHoleId", isOptional = false)
        addElement(name = "courseId", isOptional = false)
        addElement(name = "layoutId", isOptional = false)
    }

    /**
     * No shared array is used because every element has a built-in serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(), // scorecardId
            Int.serializer(), // holeIndex
            String.serializer(), // courseHoleId
            Int.serializer(), // courseId
            Int.serializer(), // layoutId
        )
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Scorecard.ObdeNexSelection {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Bits 1, 2, 4, 8 and 16 stand for indexes 0 to 4, so a complete input gives 31 and one
        // lacking layoutId gives 15.
        var seenFlag = 0
        var scorecardId = 0
        var holeIndex = 0
        var courseId = 0
        var layoutId = 0
        // This local is nullable so it can stay null until index 2 is read, while the Int locals
        // start at 0 instead.
        var courseHoleId: String? = null
        while (loop) {
            // Elements may arrive in any order, and the loop ends at DECODE_DONE while rejecting
            // indexes above 4 with UnknownFieldException.
            when (val element = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    scorecardId = compositeDecoder.decodeIntElement(descriptor, 0)
                    seenFlag = seenFlag or 1
                }
                1 -> {
                    holeIndex = compositeDecoder.decodeIntElement(descriptor, 1)
                    seenFlag = seenFlag or 2
                }
                2 -> {
                    // The value is read as a plain String, so this element does not carry a null
                    // of its own.
                    courseHoleId = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenFlag = seenFlag or 4
                }
                3 -> {
                    courseId = compositeDecoder.decodeIntElement(descriptor, 3)
                    seenFlag = seenFlag or 8
                }
                4 -> {
                    layoutId = compositeDecoder.decodeIntElement(descriptor, 4)
                    seenFlag = seenFlag or 16
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // Closes the structure once every element has been consumed and before the constructor
        // runs.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor check required fields
        return ComposeScreens.Scorecard.ObdeNexSelection(
            seenFlag,
            scorecardId,
            holeIndex,
            courseHoleId,
            courseId,
            layoutId,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Scorecard.ObdeNexSelection) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ComposeScreens.Scorecard.ObdeNexSelection.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because ObdeNexSelection has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
