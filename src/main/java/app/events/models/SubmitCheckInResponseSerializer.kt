/*
 * Reads and writes SubmitCheckInResponse as four elements: two id strings, a nullable handicap
 * handled by ScoreValueSerializer as a RelativeScore, and a boolean prompt flag. Decoding sets bit
 * 1 shl index for each element read, including a handicap read as null. It hands the mask to
 * SubmitCheckInResponse, which throws unless all four bits are set. Encoding writes every element
 * in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.BooleanSerializer

internal object SubmitCheckInResponseSerializer : GeneratedSerializer<app.events.models.SubmitCheckInResponse> {
  /**
   * Every element is required, so handicap must appear even though its value may be null.
   */
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.SubmitCheckInResponse", this, 4).apply {
    addElement("event_check_in_id", false)//0
    addElement("event_registrant_id", false)//1
    addElement("handicap", false)//2
    addElement("show_handicap_prompt", false)//3
  }

  /**
   * Index order matches the descriptor. Only handicap is nullable, through
   * ScoreValueSerializer.nullable.
   */
  public override final fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, ScoreValueSerializer.nullable, BooleanSerializer)

  public override final fun deserialize(decoder: Decoder): SubmitCheckInResponse {
    var bitMask0: Int = 0

    val tmpDecoder = decoder.beginStructure(descriptor)

    var value_checkInId: String? = null
    var value_eventRegistrantId: String? = null
    var value_eventHandicap: RelativeScore? = null
    // false is only a starting value. Bit 8 shows whether show_handicap_prompt was read.
    var value_showHandicapPrompt: Boolean = false


    var shouldContinue: Boolean = true
    while (shouldContinue) {
        val index = tmpDecoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> { 
                value_checkInId = tmpDecoder.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
          1 -> { 
                value_eventRegistrantId = tmpDecoder.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
          2 -> { 
                // The previous handicap is passed in and null is accepted. Reading the key at all
                // sets bit 4.
                value_eventHandicap = tmpDecoder.decodeNullableSerializableElement(descriptor, 2, ScoreValueSerializer, value_eventHandicap); bitMask0 = bitMask0 or 4 }
          3 -> { 
                value_showHandicapPrompt = tmpDecoder.decodeBooleanElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
          // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
    }
    
    tmpDecoder.endStructure(descriptor)

    // Example: all four keys give seen1 = 1 + 2 + 4 + 8 = 15, which the constructor accepts. A
    // missing handicap gives 11, and the constructor throws.
    return SubmitCheckInResponse(
        seen1 = bitMask0,
        checkInId = value_checkInId,
        eventRegistrantId = value_eventRegistrantId,
        eventHandicap = value_eventHandicap,
        showHandicapPrompt = value_showHandicapPrompt,
        
    )
  }

  public override final fun serialize(encoder: Encoder, `value`: SubmitCheckInResponse) {
    val tmpOutput_0 = encoder.beginStructure(descriptor)


    tmpOutput_0.encodeStringElement(descriptor, 0, value.checkInId)
    tmpOutput_0.encodeStringElement(descriptor, 1, value.eventRegistrantId)
    // A null handicap is handed to the encoder as null; whether it appears in the output depends
    // on the format.
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 2, ScoreValueSerializer, value.eventHandicap)
    tmpOutput_0.encodeBooleanElement(descriptor, 3, value.showHandicapPrompt)
    
    tmpOutput_0.endStructure(descriptor)
  }

  public override final fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
