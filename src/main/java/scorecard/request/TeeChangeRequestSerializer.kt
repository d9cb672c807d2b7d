/*
 * Serializes TeeChangeRequest as three string elements, treating request_type as optional with a
 * default of tee. deserialize marks each decoded element in a bit mask, requires the two position
 * ids (mask 0x6), and substitutes tee when request_type never arrives. serialize skips
 * request_type when it equals tee, unless the encoder wants defaults encoded. Because both sides
 * follow the same rule, an omitted request type comes back unchanged after a round trip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scorecard.request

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
internal object TeeChangeRequestSerializer: GeneratedSerializer<TeeChangeRequest> {
  /**
   * Three elements with indices 0 to 2. Only request_type is optional, and the count 3 must match
   * the addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.scorecards.requests.SubmitTeePositionChangeRequest.TeeChangeRequest",
        TeeChangeRequestSerializer, 3).also {
        serialDescriptor: PluginGeneratedSerialDescriptor ->
            serialDescriptor.addElement(name = "request_type", isOptional = true)
            serialDescriptor.addElement(name = "selected_tee_position_id", isOptional = false)
            serialDescriptor.addElement(name = "previous_tee_position_id", isOptional = false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer(),
      )

  override fun deserialize(decoder: Decoder): TeeChangeRequest {
    var seenFields = 0
    // A null here means request_type was absent. The default is applied at construction, not
    // inside the loop.
    var requestType: String? = null
    var selectedTeePositionId: String? = null
    var previousTeePositionId: String? = null
    val descriptor: SerialDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var decoding = true
    while (decoding) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          decoding = false
        }

        0 -> {
          requestType = compositeDecoder.decodeStringElement(descriptor, 0)
          seenFields = seenFields or 0x1
        }

        1 -> {
          selectedTeePositionId = compositeDecoder.decodeStringElement(descriptor, 1)
          seenFields = seenFields or 0x2
        }

        2 -> {
          previousTeePositionId = compositeDecoder.decodeStringElement(descriptor, 2)
          seenFields = seenFields or 0x4
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element except the defaulted request type is required
    if (0x6 != (seenFields and 0x6)) {
      // Example: input with only selected_tee_position_id gives 0x2. Since 0x2 and 0x6 is 0x2,
      // previous_tee_position_id is reported missing. Input without request_type but with both ids
      // gives 0x6 and passes.
      throwMissingFieldException(seenFields, 0x6, descriptor)
    }
    // The !! on both ids runs only after bits 0x2 and 0x4 are confirmed.
    return TeeChangeRequest(requestType ?: "tee",
        selectedTeePositionId!!, previousTeePositionId!!,)
  }

  override fun serialize(encoder: Encoder, value: TeeChangeRequest) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Example: if requestType is tee and the encoder skips defaults, the key is omitted. Any other
    // value, or an encoder that encodes defaults, writes the key.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.requestType != "tee") {
      compositeEncoder.encodeStringElement(descriptor, 0, value.requestType)
    }
    compositeEncoder.encodeStringElement(descriptor, 1, value.selectedTeePositionId)
    compositeEncoder.encodeStringElement(descriptor, 2, value.previousTeePositionId)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()}
