/*
 * Reads and writes ReportEventRequest as a two-element structure: a set of reasons and nullable
 * details. Decoding tracks the elements read in a bitmask and hands it to the request's secondary
 * constructor. That constructor demands both bits, so details must appear even when null. Encoding
 * always writes both elements and takes the reasons serializer from
 * ReportEventRequest.serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.events.registration

import app.events.registration.ReportEventRequest.Reason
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

public object ReportEventRequestSerializer :
    GeneratedSerializer<ReportEventRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.ReportEventRequest", this, 2).apply {
        addElement("reason", isOptional = false)
        addElement("details", isOptional = false)
      }

  /**
   * The non-null assertion depends on the companion array keeping a set serializer at index 0. If
   * that slot is null, this call fails.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ReportEventRequest.serializers[0]!!,
    String.serializer().nullable
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ReportEventRequest {
    val input = decoder
    val desc = descriptor
    val composite = input.beginStructure(desc)
    val serializers = ReportEventRequest.serializers
    var decoding = true
    // Bit 1 marks reason and bit 2 marks details. Only seen 3 passes the constructor's check.
    var seen = 0
    var reasons: Set<*>? = null
    var details: String? = null
    while (decoding) {
      when (val index = composite.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          // The set is decoded untyped and cast to Set of Reason only when the request is built.
          // The companion's SetSerializer of Reason is what produces it.
          reasons = composite.decodeSerializableElement(desc, 0, serializers[0]!!, reasons) as Set<*>?
          seen = seen or 1
        }
        1 -> {
          // An explicit null for details still sets bit 2, which meets the requirement that the
          // key be present.
          details = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), details)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    // The structure is closed first, so the whole input is consumed before a missing field can
    // throw.
    return ReportEventRequest(seen, reasons as Set<Reason>?, details)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: ReportEventRequest) {
    val output = encoder
    val desc = descriptor
    val composite = output.beginStructure(desc)
    val reasonsSerializer = ReportEventRequest.serializers[0] as KSerializer<Set<Reason>>
    val reasons = value.reasons
    composite.encodeSerializableElement(desc, 0, reasonsSerializer, reasons)
    // Details goes through the nullable path, so a null is passed to the encoder rather than
    // dropped here.
    composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.details)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
