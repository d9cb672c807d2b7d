/*
 * Converts Reviews to and from a structure of two required elements: an Int courseId and a
 * nullable Int reviewPosition. Writing is delegated to the class's `write$Self`. Reading loops
 * over element indices, fills each field and records one bit per element read, then calls the
 * class constructor with that mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Course.Reviews
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ReviewsSerializer : GeneratedSerializer<Reviews> {
    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.navigation.ComposeScreens.Course.Reviews",
            this,
            2
        )
        pluginDescriptor.addElement("courseId", false)
        // The element is required yet nullable: the key must be present, but its value may be
        // null.
        pluginDescriptor.addElement("reviewPosition", false)
        descriptor = pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = IntSerializer
        // Index 1 is nullable to match reviewPosition, while courseId at index 0 is a plain Int.
        return arrayOf(intSerializer, intSerializer.nullable)
    }

    public override fun serialize(encoder: Encoder, value: Reviews) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        Reviews.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): Reviews {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var flag = 0
        // Starts at 0 because an Int cannot hold null. Bit value 1 of flag, not this value, shows
        // whether courseId was actually read.
        var courseId = 0
        var reviewPosition: Int? = null

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index != 0) {
                if (index != 1) {
                    throw UnknownFieldException(index)
                }

                // decodeNullableSerializableElement takes the plain IntSerializer and handles a
                // null value in the input itself.
                reviewPosition = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, reviewPosition)
                flag = flag or 2
            } else {
                courseId = input.decodeIntElement(descriptor, 0)
                flag = flag or 1
            }
        }

        input.endStructure(descriptor)
        // Example: input with courseId 12 and reviewPosition null gives flag 3 and passes 12 and
        // null. Input lacking reviewPosition gives flag 1.
        return Reviews(flag, courseId, reviewPosition, null)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
