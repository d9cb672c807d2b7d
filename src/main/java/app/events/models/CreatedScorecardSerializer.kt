/*
 * Serializer that maps CreatedScorecard to a one-element structure whose only key, scorecard_id,
 * fills the scorecardParseId property. The file-level suppression and opt-in let it implement the
 * internal GeneratedSerializer interface and build a PluginGeneratedSerialDescriptor. deserialize
 * reads element indices until DECODE_DONE, then requires that the id appeared. serialize always
 * writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CreatedScorecardSerializer : GeneratedSerializer<CreatedScorecard> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.CreatedScorecard", this, 1).apply {
            // The false flag marks scorecard_id as not optional, so the element is required in the
            // serialized form.
            addElement("scorecard_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CreatedScorecard {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var scorecardId: String? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A repeated key overwrites the earlier value; any index other than 0 throws
                // UnknownFieldException.
                0 -> scorecardId = compositeDecoder.decodeStringElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If the key never appeared, this throws MissingFieldException naming scorecard_id and the
        // descriptor's serial name instead of building an object.
        return CreatedScorecard(
            scorecardParseId = scorecardId ?: throw MissingFieldException("scorecard_id", descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: CreatedScorecard) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.scorecardParseId)
        compositeEncoder.endStructure(descriptor)
    }
}
