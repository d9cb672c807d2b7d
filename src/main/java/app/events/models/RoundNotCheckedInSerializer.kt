/*
 * Serializes NotCheckedIn with the same four snake_case elements, in the same order, as its
 * @SerialName annotations declare. serialize writes the eligibility flag, start and end Timestamps
 * through TimestampSerializer, then the check-in-open flag. deserialize gathers the elements in
 * any input order into locals, recording each in a 4-bit mask, and constructs NotCheckedIn only
 * once all four have been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RoundNotCheckedInSerializer : GeneratedSerializer<NotCheckedIn> {
    /**
     * The 4 given here is the element count and must match the four addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.RoundCheckIn.NotCheckedIn",
        this,
        4
    ).apply {
        // Every element is marked non-optional.
        addElement("is_eligible_to_change_division", false)
        addElement("start_time", false)
        addElement("end_time", false)
        addElement("is_check_in_open", false)
    }

    /**
     * Element order here must match the descriptor indices 0 to 3.
     */
    override fun serialize(encoder: Encoder, value: NotCheckedIn) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeBooleanElement(descriptor, 0, value.isEligibleToChangeDivision)
        compositeOutput.encodeSerializableElement(descriptor, 1, TimestampSerializer, value.startTime)
        compositeOutput.encodeSerializableElement(descriptor, 2, TimestampSerializer, value.endTime)
        compositeOutput.encodeBooleanElement(descriptor, 3, value.isCheckInOpen)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Reads until the decoder signals completion, then validates that every element was read
     * before building the result.
     */
    override fun deserialize(decoder: Decoder): NotCheckedIn {
        val compositeInput = decoder.beginStructure(descriptor)
        // One bit per element: 1, 2, 4, 8; a complete object yields 15.
        var seen = 0
        var isEligibleToChangeDivision: Boolean = false
        // start_time and end_time start as null; their absence is detected by the mask, not by
        // these nulls.
        var startTime: Timestamp? = null
        var endTime: Timestamp? = null
        var isCheckInOpen: Boolean = false
        var index: Int
        while (true) {
            // The decoder may report indices out of descriptor order, so each branch sets its own
            // bit independently.
            index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                0 -> isEligibleToChangeDivision = compositeInput.decodeBooleanElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 1
                }
                // Hands TimestampSerializer the start time already decoded, if any, as the
                // previous value.
                1 -> startTime = compositeInput.decodeSerializableElement(
                    descriptor,
                    index,
                    TimestampSerializer,
                    startTime
                ).also {
                    seen = seen or 2
                }
                2 -> endTime = compositeInput.decodeSerializableElement(
                    descriptor,
                    index,
                    TimestampSerializer,
                    endTime
                ).also {
                    seen = seen or 4
                }
                // The check-in-open flag is the fourth element and sets bit 8.
                3 -> isCheckInOpen = compositeInput.decodeBooleanElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 8
                }
                // Completion ends the loop; any index above 3 raises UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required.
        if ((seen and 15) != 15) {
            // Missing only is_check_in_open leaves seen at 7, so this throws and reports that
            // element.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // Both Timestamps passed the mask check, so the casts just drop nullability.
        return NotCheckedIn(
            isEligibleToChangeDivision,
            startTime as Timestamp,
            endTime as Timestamp,
            isCheckInOpen
        )
    }

    /**
     * Matches the descriptor's element order: Boolean, Timestamp, Timestamp, Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        TimestampSerializer,
        TimestampSerializer,
        Boolean.serializer()
    )
}
