/*
 * Reads and writes AddEntriesRequest as a structure with one required element, "entries". Decoding
 * loops over element indices from the format and records each field read in a bitmask. It then
 * hands the mask to the request's secondary constructor, which rejects a missing field. Encoding
 * always writes the single element. Both directions take the list serializer from
 * AddEntriesRequest.serializers, so they share one element serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.events.registration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object AddEntriesRequestSerializer :
    GeneratedSerializer<AddEntriesRequest> {
  /**
   * The element count of 1 must match the number of addElement calls, and "entries" becomes index
   * 0, the value decodeElementIndex returns for that key.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.AddEntriesRequest", this, 1).apply {
        addElement("entries", isOptional = false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    AddEntriesRequest.serializers[0]
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): AddEntriesRequest {
    val input = decoder
    val desc = descriptor
    val composite = input.beginStructure(desc)
    val serializers = AddEntriesRequest.serializers
    var decoding = true
    var seen = 0
    var entries: List<*>? = null
    while (decoding) {
      // Elements arrive in whatever order the format yields. Any index other than 0 or DECODE_DONE
      // aborts with UnknownFieldException instead of being skipped.
      when (val index = composite.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          entries = composite.decodeSerializableElement(desc, 0, serializers[0], entries) as List<*>?
          seen = seen or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the object is built, so a missing field is reported only
    // after the whole input structure has been consumed.
    composite.endStructure(desc)
    return AddEntriesRequest(seen, entries as List<EventEntry>?)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: AddEntriesRequest) {
    val output = encoder
    val desc = descriptor
    val composite = output.beginStructure(desc)
    // The unchecked cast holds as long as serializers[0] is the ListSerializer of EventEntry built
    // in the companion.
    val entriesSerializer = AddEntriesRequest.serializers[0] as KSerializer<List<EventEntry>>
    val entries = value.entries
    composite.encodeSerializableElement(desc, 0, entriesSerializer, entries)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
