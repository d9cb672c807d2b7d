/*
 * Converts Real to and from an eight-element structure whose element names differ from the
 * property names: courseParseId is course_id and courseId is legacy_course_id. deserialize pulls
 * element indices from the decoder until -1, stores each value in a local, sets one bit per index,
 * and throws a missing-field error unless all eight bits are set. serialize writes the eight
 * elements in index order, nulls included. The descriptor and instance live in the companion and
 * are built once.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [KSerializer] for [Real] course details, reading and writing
 * the elements under their snake_case names. All elements are required.
 */
class RealCourseSerializer : GeneratedSerializer<Real> {

    companion object {
        /**
         * Must stay above descriptor, which takes this instance as its serializer during companion
         * initialisation.
         */
        val instance = RealCourseSerializer()
        private val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.feed.models.FeedPostCourseDetails.Real",
                instance,
                8,
            ).apply {
                // This order fixes the indices used everywhere else: index 0 is course_id and
                // feeds courseParseId, and index 1 is legacy_course_id and feeds courseId. Every
                // element is added with false, so none is optional.
                addElement("course_id", false)
                addElement("legacy_course_id", false)
                addElement("course_location_text", false)
                addElement("layout_par", false)
                addElement("course_name", false)
                addElement("legacy_layout_id", false)
                addElement("layout_name", false)
                addElement("layout_difficulty", false)
            }
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    /**
     * Entry i must match element i of the descriptor; the nullable wrappers sit at indices 2, 3
     * and 7, which are location, par and difficulty.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            stringSerializer,
            intSerializer,
            stringSerializer.nullable,
            intSerializer.nullable,
            stringSerializer,
            intSerializer,
            stringSerializer,
            stringSerializer.nullable
        )
    }

    /**
     * Reads all eight elements in whatever order the decoder reports them, then checks that each
     * one arrived before building Real.
     */
    override fun deserialize(decoder: Decoder): Real {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var courseParseId: String? = null
        var courseId: Int? = null
        var courseLocationText: String? = null
        var layoutPar: Int? = null
        var courseName: String? = null
        var legacyLayoutId: Int? = null
        var layoutName: String? = null
        var layoutDifficulty: String? = null

        // Bit i is set when element i is read, so eight bits cover indices 0 to 7.
        var unreadFlags = 0
        var unreadElementIndex = 0

        // The loop stops only when decodeElementIndex returns -1; an index above 7 raises
        // UnknownFieldException.
        outer@ while (unreadElementIndex != -1) {
            unreadElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (unreadElementIndex) {
                -1 -> break@outer
                0 -> {
                    courseParseId = compositeDecoder.decodeStringElement(descriptor, 0)
                    unreadFlags = unreadFlags or 0b00000001
                }
                1 -> {
                    courseId = compositeDecoder.decodeIntElement(descriptor, 1)
                    unreadFlags = unreadFlags or 0b00000010
                }
                2 -> {
                    // The current local is passed as the previous value. A null element leaves
                    // courseLocationText null but still sets bit 2, so null counts as present.
                    courseLocationText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        courseLocationText
                    )
                    unreadFlags = unreadFlags or 0b00000100
                }
                3 -> {
                    layoutPar = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Int.serializer(),
                        layoutPar
                    )
                    unreadFlags = unreadFlags or 0b00001000
                }
                4 -> {
                    courseName = compositeDecoder.decodeStringElement(descriptor, 4)
                    unreadFlags = unreadFlags or 0b00010000
                }
                5 -> {
                    legacyLayoutId = compositeDecoder.decodeIntElement(descriptor, 5)
                    unreadFlags = unreadFlags or 0b00100000
                }
                6 -> {
                    layoutName = compositeDecoder.decodeStringElement(descriptor, 6)
                    unreadFlags = unreadFlags or 0b01000000
                }
                7 -> {
                    layoutDifficulty = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        layoutDifficulty
                    )
                    unreadFlags = unreadFlags or 0b10000000
                }
                else -> throw UnknownFieldException(unreadElementIndex)

            }
        }

        // endStructure runs before the missing-field check, so the structure is closed even when
        // decoding then fails.
        compositeDecoder.endStructure(descriptor)

        // Example: if layout_par never arrives, bit 3 (value 8) stays clear and flags are 255
        // minus 8, which is 247. That differs from 255, so the missing-field error is thrown.
        if ((unreadFlags and 0b11111111) != 0b11111111) {
            throwMissingFieldException(unreadFlags, 0b11111111, descriptor)
        }

        // The non-null assertions hold because the bit of every non-nullable element was checked
        // above; the three nullable fields pass through as decoded.
        return Real(
            courseParseId = courseParseId!!,
            courseId = courseId!!,
            courseLocationText = courseLocationText,
            layoutPar = layoutPar,
            courseName = courseName!!,
            legacyLayoutId = legacyLayoutId!!,
            layoutName = layoutName!!,
            layoutDifficulty = layoutDifficulty
        )
    }

    override fun serialize(encoder: Encoder, value: Real) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        val courseParseId = value.courseParseId

        val courseId = value.courseId

        val courseLocationText = value.courseLocationText

        val layoutPar = value.layoutPar

        val courseName = value.courseName

        val legacyLayoutId = value.legacyLayoutId

        val layoutName = value.layoutName

        val layoutDifficulty = value.layoutDifficulty

        // Elements are written in index order, and encodeNullableSerializableElement lets the
        // encoder write null for location, par and difficulty.
        compositeEncoder.apply {
            encodeStringElement(descriptor, 0, courseParseId)
            encodeIntElement(descriptor, 1, courseId)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), courseLocationText)
            encodeNullableSerializableElement(descriptor, 3, Int.serializer(), layoutPar)
            encodeStringElement(descriptor, 4, courseName)
            encodeIntElement(descriptor, 5, legacyLayoutId)
            encodeStringElement(descriptor, 6, layoutName)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), layoutDifficulty)
            endStructure(descriptor)
        }
    }

    /**
     * Real has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
