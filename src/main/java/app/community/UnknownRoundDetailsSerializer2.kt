/*
 * Serializes UnknownItem, the fallback round-details type, as a structure with a single optional,
 * nullable name element. deserialize reads at most that name and records whether it was present as
 * bit 0 of a mask; it then passes the mask and the name to the UnknownItem constructor. Any
 * element index other than 0 raises UnknownFieldException. serialize writes the name only when it
 * is non-null or when the encoder asks for default values.
 */
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UnknownRoundDetailsSerializer2 : GeneratedSerializer<UnknownItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityFeedRoundDetails.Unknown",
            this,
            1
        ).apply {
            // true marks name as optional, so input without it decodes with the name left null.
            addElement("name", true)
        }

    /**
     * The nullable wrapper lets the name element carry an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): UnknownItem {
        val descriptor2: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor2)
        var nullableString: String?
        var nullableString2: String? = null
        var flag: Boolean = true
        // Bit 0 is set once name has been read. Input without name gives 0, and input with it
        // gives 1, even when the value read is null.
        var number: Int = 0

        while (flag) {
            val index: Int = compositeDecoder.decodeElementIndex(descriptor2)
            if (index == -1) {
                flag = false
                continue
            }
            if (index != 0) {
                throw UnknownFieldException(index)
            }
            // The previous name is passed in, so a repeated name element gives the decoder the
            // earlier value; the last one read wins.
            nullableString = compositeDecoder.decodeNullableSerializableElement(
                descriptor2,
                0,
                String.serializer(),
                nullableString2
            ) as String?
            number = number or 1
            nullableString2 = nullableString
        }
        compositeDecoder.endStructure(descriptor2)
        return UnknownItem(
            number,
            nullableString2
        )
    }

    override fun serialize(encoder: Encoder, value: UnknownItem) {
        val nullableString: String? = value.name
        val descriptor2: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor2)
        var string: String? = nullableString
        // A null name is skipped unless the encoder reports that default values should be written,
        // and a non-null name is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || string != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor2,
                0,
                String.serializer(),
                string
            )
        }
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
