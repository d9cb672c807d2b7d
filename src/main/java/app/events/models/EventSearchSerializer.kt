/*
 * Reads and writes EventSearch as a structure with one element, "events", whose list serializer
 * comes from EventSearch.serializers at index 0. Decoding loops over element indices, keeps the
 * latest list and sets bit 1 when it is read. It then passes that mask to EventSearch, whose
 * constructor throws if the bit is missing. Encoding always writes the list.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object EventSearchSerializer : GeneratedSerializer<app.events.models.EventSearch> {
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventSearch", this, 1).apply {
    addElement("events", false)//0
  }

  public override final fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(app.events.models.EventSearch.serializers[0])

  public override final fun deserialize(decoder: Decoder): EventSearch {
    var bitMask0: Int = 0

    val tmpDecoder = decoder.beginStructure(descriptor)

    // The cast is unchecked. It holds because the array entry is a ListSerializer of
    // EventSearchResult.
    val tmpSerialVersUID: KSerializer<List<EventSearchResult>> = app.events.models.EventSearch.serializers[0] as KSerializer<List<EventSearchResult>>

    var value_eventSearchResults: List<EventSearchResult>? = null


    var shouldContinue: Boolean = true
    while (shouldContinue) {
        val index = tmpDecoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> { 
                // The list decoded so far is passed as the previous value, so if "events" appears
                // twice, the second read is given the first list.
                value_eventSearchResults = tmpDecoder.decodeSerializableElement(descriptor, 0, tmpSerialVersUID, value_eventSearchResults); bitMask0 = bitMask0 or 1 }
          // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
    }
    
    tmpDecoder.endStructure(descriptor)

    // bitMask0 is 1 when "events" was read and 0 otherwise. The constructor turns 0 into
    // MissingFieldException.
    return EventSearch(
        seen1 = bitMask0,
        eventSearchResults = value_eventSearchResults,
        
    )
  }

  public override final fun serialize(encoder: Encoder, `value`: EventSearch) {
    val tmpOutput_0 = encoder.beginStructure(descriptor)

    val tmpSerialVersUID_0: KSerializer<List<EventSearchResult>> = app.events.models.EventSearch.serializers[0] as KSerializer<List<EventSearchResult>>

    tmpOutput_0.encodeSerializableElement<List<EventSearchResult>>(descriptor, 0, tmpSerialVersUID_0, value.eventSearchResults)
    
    tmpOutput_0.endStructure(descriptor)
  }

  public override final fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
