/*
 * Converts ComposeScreens.Course.Search values to and from kotlinx.serialization encoders,
 * carrying five nullable string filters. The descriptor fixes each filter's serial name and index,
 * and childSerializers supplies one nullable String serializer per index in the same order.
 * deserialize reads elements by index until the decoder reports the end, records which indices it
 * saw in a bit mask, and must call endStructure after the loop. serialize brackets the class's own
 * write$Self between beginStructure and endStructure.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

internal object CourseSearchSerializer : GeneratedSerializer<ComposeScreens.Course.Search> {
    /**
     * Serial names are hyphenated and differ from the Kotlin property names, so encoded keys use
     * these strings. Every element is marked optional (true), so input may omit any of them and
     * the matching variable stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Course.Search", this, 5).apply {
        addElement("award-filter", true)
        addElement("difficulty-filter", true)
        addElement("detailed-ratings-filter", true)
        addElement("hole-count-filter", true)
        addElement("courses-filter", true)
    }


    /**
     * Position in this array must match the descriptor index: slot 0 serves award-filter and slot
     * 4 serves courses-filter, and each accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Course.Search {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
        var awardFilter: String? = null
        var difficultyFilter: String? = null
        var detailedRatingsFilter: String? = null
        var holeCountFilter: String? = null
        var coursesFilter: String? = null
        var endFlag: Boolean = true


        // Bit i is set when element i is decoded. For example, input carrying only award-filter
        // and hole-count-filter yields 1 or 8 = 9, and the constructor receives this mask
        // alongside the values.
        var seenElements: Int = 0
        while(endFlag) {
            // A value of -1 ends the loop, and an index outside 0 to 4 throws
            // UnknownFieldException. If a key repeats, the later value replaces the earlier one,
            // and its bit, already set, stays set.
            val index: Int = compositeDecoder.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> endFlag = false
                0 -> {
                    awardFilter = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), awardFilter)
                    seenElements = seenElements or 1
                    continue
                }
                1 -> {
                    difficultyFilter = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), difficultyFilter)
                    seenElements = seenElements or 2
                    continue
                }
                2 -> {
                    detailedRatingsFilter = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), detailedRatingsFilter)
                    seenElements = seenElements or 4
                    continue
                }
                3 -> {
                    holeCountFilter = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), holeCountFilter)
                    seenElements = seenElements or 8
                    continue
                }
                4 -> {
                    coursesFilter = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), coursesFilter)
                    seenElements = seenElements or 16
                    continue
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(serialDesc)
        return ComposeScreens.Course.Search(seenElements, awardFilter, difficultyFilter, detailedRatingsFilter, holeCountFilter, coursesFilter, null as SerializationConstructorMarker?)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Course.Search) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeOutput: CompositeEncoder = encoder.beginStructure(serialDesc)
        ComposeScreens.Course.Search.`write$Self`(value, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
