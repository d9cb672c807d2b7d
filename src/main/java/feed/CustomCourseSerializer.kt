/*
 * Converts Custom to and from a structure with one required string element, course_name.
 * deserialize asks the decoder for element indices until it reports -1, sets bit 0 in a flag when
 * the name is read, and throws a missing-field error if that bit stays clear. serialize writes the
 * name and then closes the structure. Both share one descriptor built once in the companion.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [KSerializer] for [Custom] course details, reading and writing
 * the element under its snake_case name. The element is required.
 */
class CustomCourseSerializer : GeneratedSerializer<Custom> {
    companion object {
        /**
         * Declared before descriptor so it is already set when it is passed into the descriptor as
         * its serializer.
         */
        val instance: CustomCourseSerializer = CustomCourseSerializer()

        private val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.feed.models.FeedPostCourseDetails.Custom",
                instance,
                1,
            ).apply {
                // Passing false marks the element as not optional, so course_name is required.
                addElement("course_name", false)
            }
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): Custom {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var courseName: String? = null
        // Bit 0 is set once course_name has been read; a repeated course_name keeps the later
        // value and leaves the bit set.
        var unreadFlags = 0
        var unreadElementIndex = 0

        outer@ while (unreadElementIndex != -1) {
            unreadElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (unreadElementIndex) {
                -1 -> break@outer
                0 -> {
                    courseName = compositeDecoder.decodeStringElement(descriptor, 0)
                    unreadFlags = unreadFlags or 0b01
                }
                else -> throw UnknownFieldException(unreadElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Example: an empty object makes decodeElementIndex return -1 at once, so flags stay 0, 0
        // and 1 is 0, and course_name is reported missing.
        if ((unreadFlags and 0b1) != 0b1) {
            throwMissingFieldException(unreadFlags, 0b1, descriptor)
        }

        // The assertion holds because the flag check above proves courseName was assigned.
        return Custom(
            courseName = courseName!!,
        )
    }

    override fun serialize(encoder: Encoder, value: Custom) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        val courseName = value.courseName

        compositeEncoder.apply {
            encodeStringElement(descriptor, 0, courseName)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
