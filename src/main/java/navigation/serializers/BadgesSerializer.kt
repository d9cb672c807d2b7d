/*
 * Converts the Badges navigation route to and from kotlinx.serialization's encoded form, with
 * courseId as its single required Int element. The descriptor lists that element, and
 * childSerializers supplies its serializer in the same position. Both deserialize and serialize
 * walk the structure between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Course.Badges
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object BadgesSerializer : GeneratedSerializer<Badges> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.Course.Badges",
        this,
        1
    ).apply {
        // false marks courseId as not optional, so it must appear in the input.
        addElement("courseId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The position here must match the element index given in the descriptor.
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): Badges {
        var decodeElementIndex: Int
        var seenMask = 0
        // courseId defaults to 0 when absent. Bit 1 of seenMask shows whether it was actually read.
        var courseId = 0
        val beginStructure = decoder.beginStructure(`descriptor`)
        val z = true
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(`descriptor`)
            // -1 signals that the decoder has no more elements.
            if (decodeElementIndex == -1) break
            if (decodeElementIndex != 0) {
                throw UnknownFieldException(decodeElementIndex)
            }
            // A repeated courseId overwrites the earlier value, and the mask stays 1.
            courseId = beginStructure.decodeIntElement(`descriptor`, 0)
            seenMask = 1 or seenMask
        }
        // endStructure runs before the required-field check, so the structure is closed even when
        // that check throws.
        beginStructure.endStructure(`descriptor`)
        // seenMask is 1 when courseId was read and 0 otherwise.
        if (seenMask != 1) throwMissingFieldException(seenMask, 1, descriptor)
        return Badges(courseId)
    }

    override fun serialize(encoder: Encoder, value: Badges) {
        val beginStructure = encoder.beginStructure(`descriptor`)
        // Always writes courseId, including a value of 0.
        beginStructure.encodeIntElement(`descriptor`, 0, value.courseId)
        beginStructure.endStructure(`descriptor`)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
