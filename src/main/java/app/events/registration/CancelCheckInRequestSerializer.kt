/*
 * Maps CancelCheckInRequest to and from a structure with one required string element,
 * "event_check_in_id". Decoding collects the value and a seen bitmask, then leaves the
 * missing-field check to the request's secondary constructor. Encoding writes the string with the
 * string element call, so no child serializer is looked up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.events.registration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object CancelCheckInRequestSerializer :
    GeneratedSerializer<CancelCheckInRequest> {
  /**
   * The element order here fixes the indices used below: the check-in id is index 0.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CancelCheckInRequest", this, 1).apply {
        addElement("event_check_in_id", isOptional = false)
      }

  /**
   * Exposes a plain string serializer for index 0 to code that walks the descriptor. deserialize
   * and serialize use the string element calls directly.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer()
  )

  override fun deserialize(decoder: Decoder): CancelCheckInRequest {
    val input = decoder
    val desc = descriptor
    val composite = input.beginStructure(desc)
    var decoding = true
    var seen = 0
    var eventCheckInId: String? = null
    while (decoding) {
      // A repeated key overwrites eventCheckInId and leaves bit 1 set. An unknown index throws
      // instead of being ignored.
      when (val index = composite.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          eventCheckInId = composite.decodeStringElement(desc, 0)
          seen = seen or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    // If the payload never carried the id, seen stays 0 and the constructor throws a missing-field
    // error that names this descriptor.
    return CancelCheckInRequest(seen, eventCheckInId)
  }

  override fun serialize(encoder: Encoder, value: CancelCheckInRequest) {
    val output = encoder
    val desc = descriptor
    val composite = output.beginStructure(desc)
    val eventCheckInId = value.eventCheckInId
    composite.encodeStringElement(desc, 0, eventCheckInId)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
