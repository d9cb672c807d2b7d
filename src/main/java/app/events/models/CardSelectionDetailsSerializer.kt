/*
 * Converts CardSelectionDetails to and from a two-element structure: hole_name as a string and
 * tee_time through TimestampSerializer. The descriptor fixes the element names and their order.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask. It builds the object only once both elements are present. serialize writes both
 * elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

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
object CardSelectionDetailsSerializer: GeneratedSerializer<CardSelectionDetails> {
    /**
     * Both elements are marked required. Their indices 0 and 1 are the values deserialize and
     * serialize switch on, so any reordering here must be matched in both methods.
     */
    private val InternalDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.RegistrationStatus.CardSelectionDetails", CardSelectionDetailsSerializer, 2).apply {
        addElement("hole_name", false)
        addElement("tee_time", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        TimestampSerializer,
    )


    override fun deserialize(decoder: Decoder): CardSelectionDetails {
        val descriptor = CardSelectionDetailsSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: Timestamp? = null
        var readAll = true
        loop@
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0b1; }
                // The earlier value is passed as previousValue, so a repeated tee_time key decodes
                // again with the prior value available; the bit is already set either way.
                1 -> {local1 = input.decodeSerializableElement(descriptor, 1, TimestampSerializer, local1); bitMask0 = bitMask0 or 0b10; }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only hole_name leaves bitMask0 at 0b01, and 0b01 and 0b11 is not
        // 0b11, so this throws, reporting tee_time as missing. This check is what lets the two
        // casts below succeed.
        if ((bitMask0 and 0b11) != 0b11) throwMissingFieldException(bitMask0, 0b11, descriptor)
        return CardSelectionDetails(local0 as String, local1 as Timestamp)
    }

    override val descriptor: SerialDescriptor = InternalDescriptor

    override fun serialize(encoder: Encoder, value: CardSelectionDetails) {
        val descriptor = CardSelectionDetailsSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.holeName)
        output.encodeSerializableElement(descriptor, 1, TimestampSerializer, value.teeTime)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
