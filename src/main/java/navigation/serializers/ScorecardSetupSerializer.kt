/*
 * Converts ComposeActivities.ScorecardSetup to and from a kotlinx.serialization format with five
 * nullable elements: courseId and layoutId as Int, and courseName, layoutName and
 * selectPlayersEventArgsJson as String. Every element is marked required yet may carry null, so
 * the seen-fields mask, not the value, tells an explicit null apart from an absent element.
 * deserialize fills the mask and the locals, then calls the target's constructor, and serialize
 * delegates the writing to the target's write$Self.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeActivities
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ScorecardSetupSerializer : GeneratedSerializer<ComposeActivities.ScorecardSetup>
{
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeActivities.ScorecardSetup",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 5
    ).apply {
        // All five elements are non-optional, so each must appear in the input even when its value
        // is null.
        addElement(name = "courseId", isOptional = false)
        addElement(name = "courseName", isOptional = false)
        addElement(name = "layoutId", isOptional = false)
        addElement(name = "layoutName", isOptional = false)
        addElement(name = "selectPlayersEventArgsJson", isOptional = false)
    }

    /**
     * Every entry is wrapped in nullable to match the nullable locals and the
     * decodeNullableSerializableElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ComposeActivities.ScorecardSetup {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Bit values 1, 2, 4, 8 and 16 follow indexes 0 to 4, so an input with all five elements
        // gives 31.
        var seenFlag = 0
        // Every local starts at null, which is also a legal decoded value, so only the mask
        // records whether an element was read.
        var courseId: Int? = null
        var courseName: String? = null
        var layoutId: Int? = null
        var layoutName: String? = null
        var selectPlayersEventArgsJson: String? = null
        while (loop) {
            // Elements may come in any order, with DECODE_DONE ending the loop and any index above
            // 4 throwing UnknownFieldException.
            when(val element = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    // For an input such as courseId: null this call returns null yet still sets
                    // bit 1.
                    courseId = compositeDecoder.decodeNullableSerializableElement(descriptor, element, Int.serializer(), courseId)
                    seenFlag = seenFlag or 1
                }
                1 -> {
                    courseName = compositeDecoder.decodeNullableSerializableElement(descriptor, element, String.serializer(), courseName)
                    seenFlag = seenFlag or 2
                }
                2 -> {
                    layoutId = compositeDecoder.decodeNullableSerializableElement(descriptor, element, Int.serializer(), layoutId)
                    seenFlag = seenFlag or 4
                }
                3 -> {
                    layoutName = compositeDecoder.decodeNullableSerializableElement(descriptor, element, String.serializer(), layoutName)
                    seenFlag = seenFlag or 8
                }
                4 -> {
                    // selectPlayersEventArgsJson is carried as an ordinary String, and its content
                    // is not parsed here.
                    selectPlayersEventArgsJson = compositeDecoder.decodeNullableSerializableElement(descriptor, element, String.serializer(), selectPlayersEventArgsJson)
                    seenFlag = seenFlag or 16
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // Closes the structure before constructing, matching the beginStructure call above.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor check required fields
        return ComposeActivities.ScorecardSetup(seenFlag, courseId, courseName, layoutId, layoutName, selectPlayersEventArgsJson, null)
    }

    override fun serialize(encoder: Encoder, value: ComposeActivities.ScorecardSetup) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ComposeActivities.ScorecardSetup.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because ScorecardSetup takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
