/*
 * Converts Course3 to and from a structure with keys _id, legacy_course_id and name. deserialize
 * accepts the elements in any order, marks each one in a three-bit mask, and builds a Course3 only
 * once all three have been seen. serialize always writes all three in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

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

@OptIn(InternalSerializationApi::class)
internal object EventRoundCourseSerializer : GeneratedSerializer<Course3> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRound.Course", this, 3).apply {
                addElement(
                    "_id",
                    false
                )
                addElement("legacy_course_id", false)
                addElement("name", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): Course3 {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Starts at 0 only because an Int needs a value. Whether the element was actually read is
        // tracked by bit 2 of bitMask, not by this number.
        var legacyCourseId = 0
        var id: String? = null
        var name: String? = null
        var index: Int
        var bitMask = 0
        var readingElements = true
        while (readingElements) {
            // Indices follow the addElement order: 0 is _id, 1 is legacy_course_id, 2 is name. Any
            // other index throws.
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    legacyCourseId = composite.decodeIntElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    name = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All three elements are required
        if ((bitMask and 7) != 7) {
            // For example, input with _id and name but no legacy_course_id gives bitMask 5. Since
            // 5 and 7 is 5, this throws and reports legacy_course_id.
            throwMissingFieldException(bitMask, 7, descriptor)
        }
        // The `!!` cannot fail here, because bits 1 and 4 prove both strings were read.
        return Course3(id!!, legacyCourseId, name!!)
    }

    override fun serialize(encoder: Encoder, value: Course3) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeIntElement(descriptor, 1, value.legacyCourseId)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
