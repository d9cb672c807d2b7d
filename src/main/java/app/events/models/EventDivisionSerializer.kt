/*
 * Converts EventDivision to and from a structured format with nine named elements, such as the
 * keys "key", "full_name" and "team_count". The descriptor fixes each element's index,
 * childSerializers gives the matching serializer per index, and deserialize and serialize both
 * address elements by those same indices. Decoding records each element it reads as one bit in a
 * mask and passes that mask to EventDivision as seen1, so the checks for absent fields happen in
 * that constructor. Encoding writes every element except division_type, which is skipped when it
 * holds CUSTOM unless the encoder asks for default values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.DivisionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object EventDivisionSerializer : GeneratedSerializer<app.events.models.EventDivision> {
  /**
   * Element order here defines the indices 0 to 8 used in both directions. Only division_type is
   * marked optional, so a format may leave it out. The serial name string is what formats and
   * error messages report, not the Kotlin class name.
   */
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventDivision", this, 9).apply {
    addElement("key", false)//0
    addElement("division_type", true)//1
    addElement("full_name", false)//2
    addElement("event_pool_id", false)//3
    addElement("pool_name", false)//4
    addElement("participant_count", false)//5
    addElement("team_count", false)//6
    addElement("checked_in_participant_count", false)//7
    addElement("checked_in_team_count", false)//8
  }

  /**
   * Index i of this array must be the serializer for element i. event_pool_id, pool_name and the
   * three counts after participant_count accept null, while key, full_name and participant_count
   * do not.
   */
  public override final fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(StringSerializer, EventDivision.serializers[1], StringSerializer, StringSerializer.nullable, StringSerializer.nullable, IntSerializer, IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable)

  public override final fun deserialize(decoder: Decoder): EventDivision {
    var bitMask0: Int = 0

    val tmpDecoder = decoder.beginStructure(descriptor)

    // Fetched from EventDivision.serializers at index 1, the same entry that childSerializers
    // reports, so decoding and encoding use one serializer for division_type.
    val tmpSerialVersUID: KSerializer<DivisionType> = app.events.models.EventDivision.serializers[1] as KSerializer<DivisionType>

    var value_key: String? = null
    var value_divisionType: DivisionType? = null
    var value_fullName: String? = null
    var value_eventPoolId: String? = null
    var value_poolName: String? = null
    // participant_count is a primitive Int, so it starts at 0 until it is read. Only bit 32 of the
    // mask shows whether it actually arrived.
    var value_participantCount: Int = 0
    var value_teamCount: Int? = null
    var value_checkedInParticipantCount: Int? = null
    var value_checkedInTeamCount: Int? = null


    var shouldContinue: Boolean = true
    while (shouldContinue) {
        val index = tmpDecoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> { 
                // Each branch sets the bit 1 shl index. A payload with every key except
                // division_type gives 1+4+8+16+32+64+128+256 = 509, and a full payload gives 511.
                value_key = tmpDecoder.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
          1 -> { 
                value_divisionType = tmpDecoder.decodeSerializableElement(descriptor, 1, tmpSerialVersUID, value_divisionType); bitMask0 = bitMask0 or 2 }
          2 -> { 
                value_fullName = tmpDecoder.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
          3 -> { 
                value_eventPoolId = tmpDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, value_eventPoolId); bitMask0 = bitMask0 or 8 }
          4 -> { 
                value_poolName = tmpDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, value_poolName); bitMask0 = bitMask0 or 16 }
          5 -> { 
                value_participantCount = tmpDecoder.decodeIntElement(descriptor, 5); bitMask0 = bitMask0 or 32 }
          6 -> { 
                value_teamCount = tmpDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer, value_teamCount); bitMask0 = bitMask0 or 64 }
          7 -> { 
                value_checkedInParticipantCount = tmpDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, value_checkedInParticipantCount); bitMask0 = bitMask0 or 128 }
          8 -> { 
                value_checkedInTeamCount = tmpDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer, value_checkedInTeamCount); bitMask0 = bitMask0 or 256 }
          // DECODE_DONE ends the loop. Any other index outside 0 to 8 throws
          // UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
    }
    
    tmpDecoder.endStructure(descriptor)

    // seen1 lets EventDivision tell an absent element from one that decoded to null or 0, for
    // example team_count sent as null versus team_count left out.
    return EventDivision(
        seen1 = bitMask0,
        key = value_key,
        divisionType = value_divisionType,
        fullName = value_fullName,
        eventPoolId = value_eventPoolId,
        poolName = value_poolName,
        participantCount = value_participantCount,
        teamCount = value_teamCount,
        checkedInParticipantCount = value_checkedInParticipantCount,
        checkedInTeamCount = value_checkedInTeamCount,
        
    )
  }

  public override final fun serialize(encoder: Encoder, `value`: EventDivision) {
    val tmpOutput_0 = encoder.beginStructure(descriptor)

    val tmpSerialVersUID_0: KSerializer<DivisionType> = app.events.models.EventDivision.serializers[1] as KSerializer<DivisionType>

    tmpOutput_0.encodeStringElement(descriptor, 0, value.key)
    // division_type is optional; CUSTOM is only written when defaults are encoded
    if (tmpOutput_0.shouldEncodeElementDefault(descriptor, 1) || value.divisionType !== DivisionType.CUSTOM) {
      tmpOutput_0.encodeSerializableElement<DivisionType>(descriptor, 1, tmpSerialVersUID_0, value.divisionType)
      
    } 
    tmpOutput_0.encodeStringElement(descriptor, 2, value.fullName)
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.eventPoolId)
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.poolName)
    tmpOutput_0.encodeIntElement(descriptor, 5, value.participantCount)
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.teamCount)
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.checkedInParticipantCount)
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 8, IntSerializer, value.checkedInTeamCount)
    
    tmpOutput_0.endStructure(descriptor)
  }

  public override final fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
