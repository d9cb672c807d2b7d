/*
 * Encodes and decodes TargetChangeRequest, with special handling for its defaulted request_type.
 * The descriptor marks only that element optional, so deserialize requires bits 0x2, 0x4 and 0x8
 * but not 0x1, and falls back to target when the key never appears. serialize omits request_type
 * when it equals target, unless the encoder asks for defaults. Because both sides follow the same
 * rule, an omitted type decodes back to the same default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scorecard.request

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TargetChangeRequestSerializer: GeneratedSerializer<TargetChangeRequest> {
  /**
   * Indices 0 to 3 follow constructor order. request_type is the only optional element, which is
   * why the mask check leaves out bit 0x1.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.scorecards.requests.SubmitTargetChangeRequest.TargetChangeRequest",
        TargetChangeRequestSerializer, 4).also {
        serialDescriptor: PluginGeneratedSerialDescriptor ->
            serialDescriptor.addElement(name = "request_type", isOptional = true)
            serialDescriptor.addElement(name = "selected_target_position_id", isOptional = false)
            serialDescriptor.addElement(name = "previous_target_position_id", isOptional = false)
            serialDescriptor.addElement(name = "target_type_id", isOptional = false)
    }

  /**
   * target_type_id is the only element that accepts null. request_type is a plain string even
   * though it may be absent.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer(),
          String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): TargetChangeRequest {
    var seenFields = 0
    // requestType stays null when its key is absent, and the constructor call below replaces that
    // null with the default.
    var requestType: String? = null
    var selectedTargetPositionId: String? = null
    var previousTargetPositionId: String? = null
    var targetTypeId: String? = null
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
          selectedTargetPositionId = compositeDecoder.decodeStringElement(descriptor, 1)
          seenFields = seenFields or 0x2
        }

        2 -> {
          previousTargetPositionId = compositeDecoder.decodeStringElement(descriptor, 2)
          seenFields = seenFields or 0x4
        }

        3 -> {
          // target_type_id is required but nullable. An explicit null sets bit 0x8 and passes the
          // check; a missing key does not.
          targetTypeId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
              String.serializer(), targetTypeId)
          seenFields = seenFields or 0x8
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element except the defaulted request type is required
    if (0xe != (seenFields and 0xe)) {
      // Example: input with request_type and both position ids but no target_type_id gives 0x7.
      // Since 0x7 and 0xe is 0x6, not 0xe, this throws. Input with only the last three keys gives
      // 0xe and passes.
      throwMissingFieldException(seenFields, 0xe, descriptor)
    }
    // A request_type present in the input is kept whatever its value; only an absent one becomes
    // target.
    return TargetChangeRequest(requestType ?: "target",
        selectedTargetPositionId!!, previousTargetPositionId!!, targetTypeId,)
  }

  override fun serialize(encoder: Encoder, value: TargetChangeRequest) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Example: if requestType is target and the encoder skips defaults, the key is left out and
    // decoding restores target. A value such as other is always written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.requestType != "target")
        {
      compositeEncoder.encodeStringElement(descriptor, 0, value.requestType)
    }
    compositeEncoder.encodeStringElement(descriptor, 1, value.selectedTargetPositionId)
    compositeEncoder.encodeStringElement(descriptor, 2, value.previousTargetPositionId)
    // targetTypeId is passed to the encoder even when null, matching its non-optional descriptor
    // entry.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.targetTypeId)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()}
