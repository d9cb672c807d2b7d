// Uses the serialization plugin's internal helper classes directly.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import feed.ReportPostRequest.Reason
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes ReportPostRequest as two required elements: the reason set at index 0 (bit 1)
 * and the details string at index 1 (bit 2).
 */
object ReportPostRequestSerializer : GeneratedSerializer<ReportPostRequest> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "com.fenvilin.android.networking.api.feed.models.ReportPostRequest", generatedSerializer = this, elementsCount = 2).apply {
      this.addElement(name = "reason", isOptional = false)
      this.addElement(name = "details", isOptional = false)
      
  }

  /**
   * Entry 0 is force-unwrapped from ReportPostRequest.serializers, a LinkedHashSetSerializer over
   * Reason, so that slot must stay non-null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReportPostRequest.serializers[0]!!,
      StringSerializer)


  public override fun deserialize(decoder: Decoder): ReportPostRequest {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
    val serializers: Array<KSerializer<*>?> = ReportPostRequest.serializers

    var reasons: Set<Reason>? = null
    var details: String? = null
    var seen1: Int = 0

    var input_element_cbo_1: Boolean = true
    while(input_element_cbo_1) {
      val input_index_0: Int = composite.decodeElementIndex(descriptor = descriptor)
      when(input_index_0) {
        -1 -> input_element_cbo_1 = false

        0 -> {
          // Decoded into a LinkedHashSet, so reasons keep their input order and a repeated reason
          // appears once. An unknown reason string fails inside the enum serializer.
          reasons = composite.decodeSerializableElement(descriptor = descriptor, index = 0,
              deserializer = serializers[0] as KSerializer<Set<Reason>>, previousValue = reasons)
          seen1 = seen1 or 1
        }

        1 -> {
          // details is read as a non-null string, and a repeated key overwrites it.
          details = composite.decodeStringElement(descriptor = descriptor, index = 1)
          seen1 = seen1 or 2
        }

        else -> throw UnknownFieldException(index = input_index_0)

      }

    }
    composite.endStructure(descriptor = descriptor)
    // Requires a masked value of 3. Example: a body with only reason gives 1 and 3 = 1, so the
    // missing-field exception reports details. An empty reason list still sets bit 1 and passes.
    if(3 != seen1 and 3) {
      throwMissingFieldException(seen = seen1, goldenMask = 3, descriptor = ReportPostRequestSerializer.descriptor)
      throw NullPointerException()
    } else return ReportPostRequest(reasons = reasons!!, details = details!!)

  }
  /**
   * Writes the set with the same companion serializer used for decoding, then the details string.
   * An empty set is still written.
   */
  public override fun serialize(encoder: Encoder, `value`: ReportPostRequest) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
    val serializers: Array<KSerializer<*>?> = ReportPostRequest.serializers

    composite.encodeSerializableElement(descriptor = descriptor, index = 0,
        serializer = serializers[0] as KSerializer<Set<Reason>>, `value` = `value`.reasons)
    composite.encodeStringElement(descriptor = descriptor, index = 1, `value` = `value`.details)
    composite.endStructure(descriptor = descriptor)

  }
  /**
   * There are no type parameters, so there are no serializers to report.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
