/*
 * Reads and writes Pools, a wrapper whose only element "pools" is a list of Pool, handled by the
 * list serializer taken from Pools.serializers at index 0. Decoding sets bit 1 when the list is
 * read and passes that mask to Pools as seen1. Encoding writes the list unconditionally.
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

internal object FieldSizeDetailsPoolsSerializer : GeneratedSerializer<app.events.models.Pools> {
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.FieldSizeDetails.Pools", this, 1).apply {
    addElement("pools", false)//0
  }

  /**
   * This is the same array entry that deserialize and serialize cast and use, so all three work
   * with one list serializer.
   */
  public override final fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(app.events.models.Pools.serializers[0])

  public override final fun deserialize(decoder: Decoder): Pools {
    var bitMask0: Int = 0

    val tmpDecoder = decoder.beginStructure(descriptor)

    val tmpSerialVersUID: KSerializer<List<Pool>> = app.events.models.Pools.serializers[0] as KSerializer<List<Pool>>

    var value_pools: List<Pool>? = null


    var shouldContinue: Boolean = true
    while (shouldContinue) {
        val index = tmpDecoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> { 
                // The list read so far is passed as the previous value, so a repeated "pools" key
                // is decoded against it.
                value_pools = tmpDecoder.decodeSerializableElement(descriptor, 0, tmpSerialVersUID, value_pools); bitMask0 = bitMask0 or 1 }
          // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
    }
    
    tmpDecoder.endStructure(descriptor)

    // Example: an empty object gives seen1 = 0 and a null value_pools. An empty array gives seen1
    // = 1 and an empty list.
    return Pools(
        seen1 = bitMask0,
        pools = value_pools,
        
    )
  }

  public override final fun serialize(encoder: Encoder, `value`: Pools) {
    val tmpOutput_0 = encoder.beginStructure(descriptor)

    val tmpSerialVersUID_0: KSerializer<List<Pool>> = app.events.models.Pools.serializers[0] as KSerializer<List<Pool>>

    tmpOutput_0.encodeSerializableElement<List<Pool>>(descriptor, 0, tmpSerialVersUID_0, value.pools)
    
    tmpOutput_0.endStructure(descriptor)
  }

  public override final fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
