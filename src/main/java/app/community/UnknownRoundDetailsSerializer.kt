/*
 * Serializes UnknownScorecardDetails, the type RoundDetailsSerializer falls back to, using three
 * optional keys: entries, holes and name. Decoding accepts any subset of these keys and fills an
 * absent list with an empty list and an absent name with null. Encoding leaves out an element that
 * equals that default unless shouldEncodeElementDefault asks for it. So an input with no holes key
 * decodes to an empty list and, with defaults off, is written again without holes. Both list
 * serializers come from slots 0 and 1 of UnknownScorecardDetails's companion array.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UnknownRoundDetailsSerializer : GeneratedSerializer<UnknownScorecardDetails> {
    /**
     * Index 0 is entries, 1 is holes and 2 is name, and all are marked optional to match the
     * fallbacks used in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.feed.models.community.CommunityPostRoundDetails.Unknown",
        generatedSerializer = this,
        elementsCount = 3
    ).also {
        it.addElement(name = "entries", isOptional = true)
        it.addElement(name = "holes", isOptional = true)
        it.addElement(name = "name", isOptional = true)
    }

    /**
     * Both list serializers are read with !!, so an empty slot 0 or 1 in the companion array
     * throws here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UnknownScorecardDetails.serializers[0]!!,
            UnknownScorecardDetails.serializers[1]!!,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): UnknownScorecardDetails {
        val jsonDecoder = decoder
        var entries: List<app.community.CommunityRoundEntry>? = null
        var holes: List<app.community.CommunityRoundHole>? = null
        var name: String? = null
        val descriptor = descriptor
        val composite = jsonDecoder.beginStructure(descriptor)
        val elemSerializers = UnknownScorecardDetails.serializers
        run {
            var loop = true
            while (loop) {
                // Any index outside 0 to 2 throws UnknownFieldException; a key given as an empty
                // array gives the same empty list as an absent key.
                when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> entries = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        elemSerializers[0]!!,
                        entries
                    ) as List<app.community.CommunityRoundEntry>
                    1 -> holes = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        elemSerializers[1]!!,
                        holes
                    ) as List<app.community.CommunityRoundHole>
                    // Only name uses the nullable call, so "name": null and a missing name both
                    // give null.
                    2 -> name = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        name
                    )
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Nothing here throws MissingFieldException, because every field has a fallback once
            // the structure is closed.
            composite.endStructure(descriptor)
            return UnknownScorecardDetails(
                entries = (entries ?: emptyList()),
                holes = (holes ?: emptyList()),
                name = name)
        }
    }

    override fun serialize(encoder: Encoder, value: UnknownScorecardDetails) {
        val jsonEncoder = encoder
        val composite = jsonEncoder.beginStructure(descriptor)
        // For example, entries equal to emptyList() are skipped by default, but an encoder that
        // asks for defaults still gets the empty array.
        if (composite.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.entries != emptyList<app.community.CommunityRoundEntry>()
        ) {
            composite.encodeSerializableElement(
                descriptor,
                0,
                UnknownScorecardDetails.serializers[0] as KSerializer<List<app.community.CommunityRoundEntry>>,
                value.entries
            )
        }
        // Holes follows the same default rule at index 1.
        if (composite.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.holes != emptyList<app.community.CommunityRoundHole>()
        ) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                UnknownScorecardDetails.serializers[1] as KSerializer<List<app.community.CommunityRoundHole>>,
                value.holes
            )
        }
        // A null name is written only when the encoder asks for defaults, and it is then written
        // as null.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.name)
        }
        // Pairs with the beginStructure call at the start of this method, whichever elements were
        // skipped.
        composite.endStructure(descriptor)
    }
}
