/*
 * Translates SubmitTeePositionChangeRequest to and from a two-key structure: hole_id as a string
 * and request as a nested TeeChangeRequest handled by TeeChangeRequestSerializer. deserialize
 * collects both elements in any order, marks each in a bit mask, and constructs the object only
 * when both bits are set. serialize writes them back in index order. A missing request_type inside
 * the nested value is filled in by the nested serializer, not here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scorecard.request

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
internal object SubmitTeePositionChangeRequestSerializer: GeneratedSerializer<SubmitTeePositionChangeRequest> {
  /**
   * hole_id is index 0 and request is index 1. Neither is optional, and the count 2 must equal the
   * number of addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.scorecards.requests.SubmitTeePositionChangeRequest",
        SubmitTeePositionChangeRequestSerializer, 2).also {
        serialDescriptor: PluginGeneratedSerialDescriptor ->
            serialDescriptor.addElement(name = "hole_id", isOptional = false)
            serialDescriptor.addElement(name = "request", isOptional = false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          TeeChangeRequestSerializer,
      )

  override fun deserialize(decoder: Decoder): SubmitTeePositionChangeRequest {
    var seenFields = 0
    var holeId: String? = null
    var request: TeeChangeRequest? = null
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
          // Read as a non-null string, so a null hole_id fails here.
          holeId = compositeDecoder.decodeStringElement(descriptor, 0)
          seenFields = seenFields or 0x1
        }

        1 -> {
          // Any missing position id inside the nested tee change throws from this call, before bit
          // 0x2 is recorded.
          request =
              compositeDecoder.decodeSerializableElement(descriptor, 1, TeeChangeRequestSerializer,
              request)
          seenFields = seenFields or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Both elements are required
    if (0x3 != (seenFields and 0x3)) {
      // Example: input with only request gives 0x2. Since 0x2 and 0x3 is 0x2, hole_id is reported
      // missing.
      throwMissingFieldException(seenFields, 0x3, descriptor)
    }
    // The !! operators are reached only once the mask shows both assignments happened.
    return SubmitTeePositionChangeRequest(holeId!!,
        request!!)
  }

  override fun serialize(encoder: Encoder, value: SubmitTeePositionChangeRequest) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.holeId)
    // The nested serializer decides whether request_type is written.
    compositeEncoder.encodeSerializableElement(descriptor, 1, TeeChangeRequestSerializer,
        value.request)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()}
