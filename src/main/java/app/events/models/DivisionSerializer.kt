/*
 * Serializes Division as a three-element structure and rebuilds it from input that may list the
 * elements in any order. The file-level suppression lets this object use kotlinx.serialization
 * internals: GeneratedSerializer, PluginGeneratedSerialDescriptor and throwMissingFieldException.
 * The descriptor, serialize, deserialize and childSerializers must all use the same element
 * indices: 0 for division_key, 1 for size, 2 for registered_count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DivisionSerializer : GeneratedSerializer<Division> {
    /**
     * Each element is added with isOptional false, so decoding treats all three as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.FieldSizeDetails.Divisions.Division",
        this,
        3
    ).apply {
        addElement("division_key", false)
        addElement("size", false)
        addElement("registered_count", false)
    }

    override fun serialize(encoder: Encoder, value: Division) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.divisionKey)
        compositeOutput.encodeIntElement(descriptor, 1, value.size)
        compositeOutput.encodeIntElement(descriptor, 2, value.registeredCount)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Reads elements in a loop until the decoder reports it is done, then checks that every
     * element appeared once.
     */
    override fun deserialize(decoder: Decoder): Division {
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit mask of elements read: 1 for index 0, 2 for index 1, 4 for index 2. Input with only
        // size and registered_count leaves it at 6.
        var seen = 0
        var divisionKey: String? = null
        // These zeros are placeholders; if their elements are absent, the mask check throws before
        // they could be returned.
        var size: Int = 0
        var registeredCount: Int = 0
        var index: Int
        while (true) {
            // decodeElementIndex returns indices in the order the input lists its keys, not in
            // descriptor order.
            index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                0 -> divisionKey = compositeInput.decodeStringElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 1
                }
                1 -> size = compositeInput.decodeIntElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 2
                }
                2 -> registeredCount = compositeInput.decodeIntElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 4
                }
                // DECODE_DONE ends the loop. Any index outside 0..2 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required.
        if ((seen and 7) != 7) {
            // With seen = 6, the missing bit 1 makes this throw, and the descriptor supplies the
            // name of the element that is absent.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // divisionKey cannot be null here because its bit passed the mask check; the cast only
        // narrows String? to String.
        return Division(
            divisionKey as String,
            size,
            registeredCount
        )
    }

    /**
     * Lists the element serializers in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Int.serializer()
    )
}
