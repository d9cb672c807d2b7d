/*
 * Converts EventRoundMe to and from a structured format over three elements: event_management,
 * round and scorecard_features. None of the three is marked optional. Serialize writes all three
 * every time, sending event_management through the nullable path so that a null value is written
 * as null. Deserialize reads indices until the decoder reports the end and tracks each element it
 * saw as a bit. It passes that mask and the collected values to the EventRoundMe constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventRoundMeSerializer : GeneratedSerializer<EventRoundMe> {
    /**
     * Every flag is false, so no element is optional. Indices 0 to 2 follow this call order, and
     * childSerializers and both when branches depend on it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRoundMe", this, 3).apply {
            addElement("event_management", false)
            addElement("round", false)
            addElement("scorecard_features", false)
        }

    /**
     * Element 0 is wrapped as nullable here to match the nullable encode and decode calls used for
     * event_management.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        EventManagementSerializer.nullable,
        EventRoundMeRoundSerializer,
        EventScorecardFeaturesSerializer
    )

    override fun serialize(
        encoder: Encoder,
        value: EventRoundMe,
    ) {
        val descriptor = this.descriptor
        val serializationStrategy = encoder.beginStructure(descriptor)
        // The nullable encode call takes the non-null EventManagementSerializer and handles a null
        // value itself.
        serializationStrategy.encodeNullableSerializableElement(descriptor, 0, EventManagementSerializer, value.eventManagement)
        serializationStrategy.encodeSerializableElement(descriptor, 1, EventRoundMeRoundSerializer, value.round)
        serializationStrategy.encodeSerializableElement(descriptor, 2, EventScorecardFeaturesSerializer, value.scorecardFeatures)
        serializationStrategy.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EventRoundMe {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var readMore = true
        var eventManagement = null as EventManagement?
        var round = null as EventRoundMe.Round?
        var scorecardFeatures = null as EventScorecardFeatures?
        var seenMask = 0
        var iDecodeElementIndex = 0
        while (readMore) {
            iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (iDecodeElementIndex) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    // An explicit null for event_management still sets bit 1. A null that was sent
                    // and a field that was absent therefore differ in the mask.
                    eventManagement = beginStructure.decodeNullableSerializableElement(descriptor, 0, EventManagementSerializer, eventManagement)
                    seenMask = 1 or seenMask
                }
                1 -> {
                    round = beginStructure.decodeSerializableElement(descriptor, 1, EventRoundMeRoundSerializer, round)
                    seenMask = 2 or seenMask
                }
                2 -> {
                    scorecardFeatures = beginStructure.decodeSerializableElement(descriptor, 2, EventScorecardFeaturesSerializer, scorecardFeatures)
                    seenMask = 4 or seenMask
                }
                else -> {
                    // Any index other than 0, 1 or 2 aborts decoding.
                    throw UnknownFieldException(iDecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Elements that never arrived reach the constructor as null, with their bit clear in seenMask.
        return EventRoundMe(seenMask, eventManagement, round, scorecardFeatures)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
