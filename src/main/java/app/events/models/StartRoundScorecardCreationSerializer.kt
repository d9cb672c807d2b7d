/*
 * Reads and writes ScorecardCreation as six elements: a pool id string, start and end Timestamps
 * handled by TimestampSerializer, an open flag, a list of AppFeatureRequirements and a nullable
 * team size. This serializer checks required fields itself. After decoding, it compares the seen
 * mask with 63, and only then builds the object with non-null assertions. Encoding writes all six
 * elements in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.time.serializers.TimestampSerializer
import app.time.Timestamp

internal object StartRoundScorecardCreationSerializer : GeneratedSerializer<app.events.models.ScorecardCreation> {
  /**
   * All six elements are marked required, including team_size, so team_size must be present even
   * though its value may be null.
   */
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRound.State.StartRound.ScorecardCreation", this, 6).apply {
    addElement("event_pool_id", false)//0
    addElement("start_time", false)//1
    addElement("end_time", false)//2
    addElement("is_scorecard_creation_open", false)//3
    addElement("app_feature_requirements", false)//4
    addElement("team_size", false)//5
  }

  /**
   * Order must match the descriptor. Only team_size is nullable, and app_feature_requirements is a
   * list of AppFeatureRequirements.
   */
  public override final fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(StringSerializer, TimestampSerializer, TimestampSerializer, BooleanSerializer, ListSerializer(ScorecardCreation.AppFeatureRequirements.serializer()), IntSerializer.nullable)

  public override final fun deserialize(decoder: Decoder): ScorecardCreation {
    var bitMask0: Int = 0

    val tmpDecoder = decoder.beginStructure(descriptor)

    // Built anew on each call rather than read from a shared array; serialize repeats the same
    // expression.
    val tmpSerialVersUID = ListSerializer(ScorecardCreation.AppFeatureRequirements.serializer())

    var value_eventPoolId: String? = null
    var value_startTime: Timestamp? = null
    var value_endTime: Timestamp? = null
    // false is only an initial value. Bit 8 of bitMask0 records whether is_scorecard_creation_open
    // was actually read.
    var value_isScorecardCreationOpen: Boolean = false
    var value_appFeatureRequirements: List<ScorecardCreation.AppFeatureRequirements>? = null
    var value_teamSize: Int? = null


    var shouldContinue: Boolean = true
    while (shouldContinue) {
        val index = tmpDecoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> { 
                value_eventPoolId = tmpDecoder.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
          1 -> { 
                // Timestamps go through TimestampSerializer with the prior value passed in, so a
                // repeated key is decoded against it.
                value_startTime = tmpDecoder.decodeSerializableElement(descriptor, 1, TimestampSerializer, value_startTime); bitMask0 = bitMask0 or 2 }
          2 -> { 
                value_endTime = tmpDecoder.decodeSerializableElement(descriptor, 2, TimestampSerializer, value_endTime); bitMask0 = bitMask0 or 4 }
          3 -> { 
                value_isScorecardCreationOpen = tmpDecoder.decodeBooleanElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
          4 -> { 
                value_appFeatureRequirements = tmpDecoder.decodeSerializableElement(descriptor, 4, tmpSerialVersUID, value_appFeatureRequirements); bitMask0 = bitMask0 or 16 }
          5 -> { 
                // An explicit null for team_size still sets bit 32, and the required-field check
                // below depends on that bit.
                value_teamSize = tmpDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, value_teamSize); bitMask0 = bitMask0 or 32 }
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
    }
    
    tmpDecoder.endStructure(descriptor)

    // Every element is required; bitMask0 tells absent fields apart from placeholder values.
    if ((bitMask0 and 63) != 63) {
        // Example: input lacking only team_size gives bitMask0 = 31. Since 31 and 63 is 31, not
        // 63, MissingFieldException is thrown for that element.
        throwMissingFieldException(bitMask0, 63, descriptor)
    }
    // These !! assertions cannot fail here, because the check above guarantees that every element,
    // and so each non-null field, was decoded.
    return ScorecardCreation(
        eventPoolId = value_eventPoolId!!,
        startTime = value_startTime!!,
        endTime = value_endTime!!,
        isScorecardCreationOpen = value_isScorecardCreationOpen,
        appFeatureRequirements = value_appFeatureRequirements!!,
        teamSize = value_teamSize,
        
    )
  }

  public override final fun serialize(encoder: Encoder, `value`: ScorecardCreation) {
    val tmpOutput_0 = encoder.beginStructure(descriptor)

    val tmpSerialVersUID_0 = ListSerializer(ScorecardCreation.AppFeatureRequirements.serializer())

    tmpOutput_0.encodeStringElement(descriptor, 0, value.eventPoolId)
    tmpOutput_0.encodeSerializableElement<Timestamp>(descriptor, 1, TimestampSerializer, value.startTime)
    tmpOutput_0.encodeSerializableElement<Timestamp>(descriptor, 2, TimestampSerializer, value.endTime)
    tmpOutput_0.encodeBooleanElement(descriptor, 3, value.isScorecardCreationOpen)
    tmpOutput_0.encodeSerializableElement(descriptor, 4, tmpSerialVersUID_0, value.appFeatureRequirements)
    // team_size is passed to the encoder even when it is null; whether a null appears in the
    // output is up to the format.
    tmpOutput_0.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.teamSize)
    
    tmpOutput_0.endStructure(descriptor)
  }

  public override final fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
