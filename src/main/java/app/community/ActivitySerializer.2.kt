/*
 * Converts ActivityRoundDetails to and from a four-element structure keyed step_count, distance,
 * floors_ascended and name, and any of these may hold null. The descriptor fixes each element's
 * index. childSerializers supplies one serializer per index, and deserialize and serialize walk
 * those same indices. Decoding records which keys arrived in a bit mask and passes it to
 * ActivityRoundDetails as seen1, so this method does no missing-key check of its own.
 */
package app.community

import app.ui3.AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ActivitySerializer : GeneratedSerializer<ActivityRoundDetails> {
    /**
     * Element indices follow the order of the addElement calls below, and the numbers 0 to 3 in
     * deserialize and serialize depend on that order. Inserting or reordering an element here
     * shifts every index and its bit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.feed.models.community.CommunityFeedRoundDetails.Activity",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement(name = "step_count", isOptional = false)
        addElement(name = "distance", isOptional = false)
        addElement(name = "floors_ascended", isOptional = false)
        addElement(name = "name", isOptional = false)
    }

    /**
     * Returns, in descriptor order, the Int, Double, Int and String serializers, each passed
     * through AppHelpers.makeNullable, to match the nullable element reads and writes below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stepCountSerializer = IntSerializer
        val distanceSerializer = DoubleSerializer
        val floorsAscendedSerializer = IntSerializer
        val nameSerializer = StringSerializer
        return arrayOf(
            AppHelpers.makeNullable(stepCountSerializer),
            AppHelpers.makeNullable(distanceSerializer),
            AppHelpers.makeNullable(floorsAscendedSerializer),
            AppHelpers.makeNullable(nameSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): ActivityRoundDetails {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)

        // Bit n is set when element n is decoded: step_count 1, distance 2, floors_ascended 4,
        // name 8. A payload with only step_count and name gives 1 or 8 = 9, and all four keys give
        // 15.
        var bitMask = 0

        // Each value stays null unless its key arrives, so an absent key and an explicit null both
        // end as null. Only the mask tells them apart.
        var stepCount: Int? = null
        var distance: Double? = null
        var floorsAscended: Int? = null
        var name: String? = null

        var shouldDecodeElements = true
        // Keys are consumed in whatever order the decoder reports them, until DECODE_DONE. A
        // repeated key is read again with its current value as previousValue, and its bit is ORed
        // in once more.
        while (shouldDecodeElements) {
            val idx = beginStructure.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> shouldDecodeElements = false
                0 -> {
                    stepCount = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = IntSerializer,
                        previousValue = stepCount
                    ) as Int?
                    bitMask = bitMask or 1
                }
                1 -> {
                    distance = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = DoubleSerializer,
                        previousValue = distance
                    ) as Double?
                    bitMask = bitMask or 2
                }
                2 -> {
                    floorsAscended = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = IntSerializer,
                        previousValue = floorsAscended
                    ) as Int?
                    bitMask = bitMask or 4
                }
                3 -> {
                    name = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = name
                    ) as String?
                    bitMask = bitMask or 8
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Runs after DECODE_DONE so the decoder finishes the object before the result is built.
        beginStructure.endStructure(descriptor)

        // seen1 carries the mask built above, and the fields are passed exactly as read, nulls
        // included.
        return ActivityRoundDetails(
            seen1 = bitMask,
            stepCount = stepCount,
            distance = distance,
            floorsAscended = floorsAscended,
            name = name
        )
    }

    /**
     * Writes all four elements in index order through the nullable writer, which accepts null
     * values. This method skips none of them.
     */
    override fun serialize(encoder: Encoder, value: ActivityRoundDetails) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)

        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = IntSerializer,
            value = value.stepCount
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = DoubleSerializer,
            value = value.distance
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = IntSerializer,
            value = value.floorsAscended
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = StringSerializer,
            value = value.name
        )
        beginStructure.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, because this type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
