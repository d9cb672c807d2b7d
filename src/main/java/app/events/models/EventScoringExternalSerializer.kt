/*
 * Converts externally scored event settings to and from kotlinx serialization formats using a
 * three-element descriptor: a scoring URL, a play format and a start format. The two format
 * serializers are not built here but are read from positions 1 and 2 of
 * ExternalScoring.childSerializers, and each method casts them to their element types. Decoding
 * gathers the present elements into a bit mask and passes that mask, together with the values, to
 * the ExternalScoring constructor. Encoding writes all three elements unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat
import com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object EventScoringExternalSerializer : GeneratedSerializer<ExternalScoring> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.events.models.EventScoring.External",
            this,
            3
        ).apply {
            addElement("scoring_url", false)
            addElement("play_format", false)
            addElement("start_format", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 1 and 2 of the model's list are used here; entry 0 is replaced by
        // String.serializer() for the URL.
        val serializers = ExternalScoring.childSerializers
        // These casts are unchecked, so a mismatched entry in the model's list fails only when a
        // value is actually decoded or encoded.
        val playFormatSerializer = (serializers[1] as KSerializer<PlayFormat>).nullable
        val startFormatSerializer = (serializers[2] as KSerializer<StartFormat>).nullable
        return arrayOf(String.serializer(), playFormatSerializer, startFormatSerializer)
    }

    override fun deserialize(decoder: Decoder): ExternalScoring {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ExternalScoring.childSerializers
        var scoringUrl: String? = null
        var reading = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var playFormat: PlayFormat? = null
        var startFormat: StartFormat? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                // Index i sets bit 1 shl i, so a URL alone gives 1 and all three elements give 7.
                0 -> {
                    scoringUrl = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // An explicit null decodes to null just like an absent element, but only the
                    // explicit null sets its bit in seen.
                    playFormat = composite.decodeNullableSerializableElement(
                        descriptor, 1, serializers[1] as KSerializer<PlayFormat>, playFormat
                    )
                    seen = seen or 2
                }
                2 -> {
                    startFormat = composite.decodeNullableSerializableElement(
                        descriptor, 2, serializers[2] as KSerializer<StartFormat>, startFormat
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // No missing-field check runs in this method: scoringUrl may still be null, and the mask
        // passed along is the only record of which elements were read.
        return ExternalScoring(seen, scoringUrl, playFormat, startFormat)
    }

    override fun serialize(encoder: Encoder, value: ExternalScoring) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = ExternalScoring.childSerializers
        composite.encodeStringElement(descriptor, 0, value.scoringUrl)
        // Null formats are still written as explicit nulls, because no default check guards these
        // calls.
        composite.encodeNullableSerializableElement(
            descriptor, 1, serializers[1] as KSerializer<PlayFormat>, value.playFormat
        )
        composite.encodeNullableSerializableElement(
            descriptor, 2, serializers[2] as KSerializer<StartFormat>, value.startFormat
        )
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
