/*
 * Converts CheckInRequest to and from a three-element structure: an identifier, a nullable
 * division and a nullable round id. Decoding reads elements in whatever order the format yields,
 * sets one bit per element read, and passes the mask and the values to CheckInRequest's
 * four-argument constructor. Encoding writes all three elements on every call, sending nulls
 * through the nullable path. The identifier's serializer comes from CheckInRequest.serializers at
 * index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.events.registration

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

public object CheckInRequestSerializer :
    GeneratedSerializer<CheckInRequest> {
  /**
   * All three elements are declared non-optional, and their order fixes indices 0, 1 and 2 used in
   * deserialize and serialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CheckInRequest", this, 3).apply {
        addElement("identifier", isOptional = false)
        addElement("division", isOptional = false)
        addElement("round_id", isOptional = false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    CheckInRequest.serializers[0],
    String.serializer().nullable,
    String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): CheckInRequest {
    val input = decoder
    val desc = descriptor
    val composite = input.beginStructure(desc)
    val serializers = CheckInRequest.serializers
    var decoding = true
    // Bit 1 is identifier, bit 2 is division and bit 4 is round id. A payload with all three keys
    // ends with seen 7, and one without round_id ends with 3.
    var seen = 0
    var identifier: CheckInIdentifier? = null
    var division: String? = null
    var roundId: String? = null
    while (decoding) {
      when (val index = composite.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          identifier = composite.decodeSerializableElement(desc, 0, serializers[0], identifier) as CheckInIdentifier?
          seen = seen or 1
        }
        1 -> {
          // An explicit null is accepted and still sets bit 2. A present null and an absent key
          // therefore give the same value but different masks.
          division = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), division)
          seen = seen or 2
        }
        2 -> {
          roundId = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), roundId)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    return CheckInRequest(seen, identifier, division, roundId)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: CheckInRequest) {
    val output = encoder
    val desc = descriptor
    val composite = output.beginStructure(desc)
    // The cast relies on serializers[0] handling CheckInIdentifier, which childSerializers and
    // deserialize also assume.
    val identifierSerializer = CheckInRequest.serializers[0] as KSerializer<CheckInIdentifier>
    val identifier = value.identifier
    composite.encodeSerializableElement(desc, 0, identifierSerializer, identifier)
    // Null values are handed to the encoder here rather than skipped. Whether a null key appears
    // in the output is left to the format.
    composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.division)
    composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.roundId)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
