/*
 * Encodes Registered as a structure with keys division and card_selection_details, both marked
 * required. deserialize records each element it reads in a bitmask and fails if either key is
 * missing, though card_selection_details may carry null. serialize always writes both keys,
 * writing null when there are no details. CardSelectionDetailsSerializer handles the nested value
 * in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RegisteredSerializer : GeneratedSerializer<Registered> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.RegistrationStatus.Registered", this, 2).apply {
                addElement("division", false)
                // false makes the key required even though its value is nullable, so decoding
                // ignores the constructor's null default.
                addElement("card_selection_details", false)
            }

    /**
     * Wrapped with nullable so that the declared child serializer accepts null details, matching
     * the nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), CardSelectionDetailsSerializer.nullable)

    override fun deserialize(decoder: Decoder): Registered {
        val descriptor = this.descriptor
        var readingElements = true
        val composite = decoder.beginStructure(descriptor)
        var division: String? = null
        var cardSelectionDetails: CardSelectionDetails? = null
        var index: Int
        var bitMask = 0
        while (readingElements) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    division = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // Reads JSON null as null details and still sets bit 2, so the key counts as
                    // present.
                    cardSelectionDetails = composite.decodeNullableSerializableElement(descriptor, 1, CardSelectionDetailsSerializer, cardSelectionDetails)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required
        if ((bitMask and 3) != 3) {
            // For example, {"division": "A"} gives bitMask 1. Since 1 and 3 is 1, this throws and
            // reports card_selection_details as missing.
            throwMissingFieldException(bitMask, 3, descriptor)
        }
        // The `!!` on division cannot fail, since bit 1 was checked just above.
        return Registered(division!!, cardSelectionDetails)
    }

    override fun serialize(encoder: Encoder, value: Registered) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.division)
        // Writes the key even when details are null, which keeps the output readable by
        // deserialize, since that key is required there.
        composite.encodeNullableSerializableElement(descriptor, 1, CardSelectionDetailsSerializer, value.cardSelectionDetails)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
