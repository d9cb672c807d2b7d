/*
 * Reads and writes a Pool as three required elements: a pool id string and two ints, size and
 * registered_count. Decoding accepts the elements in whatever order the input gives and sets bit 1
 * shl index for each one read. It passes the mask to Pool as seen1, so absent fields can be told
 * apart from values that merely start at 0. Encoding writes all three in descriptor order.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object FieldSizeDetailsPoolSerializer : GeneratedSerializer<app.events.models.Pool> {
  /**
   * Indices 0 to 2 here must match the decode branches and the order in childSerializers.
   */
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.FieldSizeDetails.Pools.Pool", this, 3).apply {
    addElement("event_pool_id", false)//0
    addElement("size", false)//1
    addElement("registered_count", false)//2
  }

  public override final fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer, IntSerializer)

  public override final fun deserialize(decoder: Decoder): Pool {
    var bitMask0: Int = 0

    val tmpDecoder = decoder.beginStructure(descriptor)

    var value_eventPoolId: String? = null
    // size and registered_count start at 0, so only bitMask0 shows whether they were in the input.
    var value_size: Int = 0
    var value_registeredCount: Int = 0


    var shouldContinue: Boolean = true
    while (shouldContinue) {
        val index = tmpDecoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> { 
                value_eventPoolId = tmpDecoder.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
          1 -> { 
                value_size = tmpDecoder.decodeIntElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
          2 -> { 
                value_registeredCount = tmpDecoder.decodeIntElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
          // Any index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
    }
    
    tmpDecoder.endStructure(descriptor)

    // Example: input with event_pool_id and size but no registered_count gives seen1 = 1 + 2 = 3,
    // not the full 7.
    return Pool(
        seen1 = bitMask0,
        eventPoolId = value_eventPoolId,
        size = value_size,
        registeredCount = value_registeredCount,
        
    )
  }

  public override final fun serialize(encoder: Encoder, `value`: Pool) {
    val tmpOutput_0 = encoder.beginStructure(descriptor)


    tmpOutput_0.encodeStringElement(descriptor, 0, value.eventPoolId)
    tmpOutput_0.encodeIntElement(descriptor, 1, value.size)
    tmpOutput_0.encodeIntElement(descriptor, 2, value.registeredCount)
    
    tmpOutput_0.endStructure(descriptor)
  }

  public override final fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
