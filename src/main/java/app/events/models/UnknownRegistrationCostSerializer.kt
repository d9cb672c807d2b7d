/*
 * Handles EventRegistrationCost.Unknown as a structure with one optional nullable element,
 * additionalInformation. deserialize records in a one-bit mask whether that element appeared, then
 * passes the mask and the value to the constructor. serialize writes the element only under the
 * condition noted below, so an Unknown with no information can encode as an empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UnknownRegistrationCostSerializer: GeneratedSerializer<EventRegistrationCost.Unknown> {
    /**
     * The key is matched exactly as additionalInformation and is marked optional, so the loop
     * below finishes normally when it is absent.
     */
    private val InternalDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRegistrationCost.Unknown", UnknownRegistrationCostSerializer, 1).apply {
        addElement("additionalInformation", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )


    override fun deserialize(decoder: Decoder): EventRegistrationCost.Unknown {
        val descriptor = UnknownRegistrationCostSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var readAll = true
        loop@
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                // With one element, the mask is either 0 or 0b1. A null value still sets the bit,
                // so present-but-null and absent stay distinct.
                0 -> {local0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0); bitMask0 = 0b1; }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: an object with no keys leaves bitMask0 at 0 and local0 null when the
        // constructor is called.
        return EventRegistrationCost.Unknown(bitMask0, local0, )
    }

    override val descriptor: SerialDescriptor = InternalDescriptor

    override fun serialize(encoder: Encoder, value: EventRegistrationCost.Unknown) {
        // Read once, so the check and the write below use the same value.
        val additionalInformation = value.additionalInformation
        val descriptor = UnknownRegistrationCostSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val output = encoder.beginStructure(descriptor)
        // the optional element is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 0) || additionalInformation != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), additionalInformation)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
