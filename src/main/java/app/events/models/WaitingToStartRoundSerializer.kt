/*
 * Serializes WaitingToStartRound, a round state made of a check-in status and a waiting status.
 * Both elements are declared required, so decoding records each index it reads in a two-bit mask
 * and fails with a missing-field error unless both were read. check_in always goes through
 * CheckInStatusSerializer and waiting_status through the enum's generated serializer, in both
 * directions. Encoding writes both elements in index order every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.events.models.WaitingToStartRound.WaitingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object WaitingToStartRoundSerializer : GeneratedSerializer<WaitingToStartRound> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingToStartRound", this, 2)
        pluginClass.addElement("check_in", false)
        pluginClass.addElement("waiting_status", false)
        this.descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // check_in uses CheckInStatusSerializer, waiting_status the enum's serializer.
        return arrayOf(CheckInStatusSerializer, WaitingStatus.serializer())
    }

    override fun deserialize(decoder: Decoder): WaitingToStartRound {
        val localDescriptor = descriptor
        val jsonInput = decoder.beginStructure(localDescriptor)
        // Bit 1 marks check_in and bit 2 marks waiting_status.
        var seen1 = 0
        var checkIn: CheckInStatus? = null
        var keepItems = true
        var status: WaitingStatus? = null
        while (keepItems) {
            val index = jsonInput.decodeElementIndex(localDescriptor)
            // -1 signals that the input has no more elements and stops the loop.
            if (index == -1) {
                keepItems = false
            } else if (index == 0) {
                // A repeated check_in key overwrites checkIn, and setting the same bit again
                // leaves the mask unchanged.
                checkIn = jsonInput.decodeSerializableElement(localDescriptor, 0, CheckInStatusSerializer, checkIn)
                val newSeen = seen1 or 1
                seen1 = newSeen
            } else if (index == 1) {
                status = jsonInput.decodeSerializableElement(localDescriptor, 1, WaitingStatus.serializer(), status)
                val newSeen = seen1 or 2
                seen1 = newSeen
            } else {
                // Any index above 1 fails decoding.
                throw UnknownFieldException(index)
            }
        }
        jsonInput.endStructure(localDescriptor)
        // Both elements are required: when both are present, seen1 = 1 or 2 = 3.
        if ((seen1 and 3) != 3) {
            // For example, input with only check_in gives a mask of 1, so waiting_status is
            // reported missing.
            throwMissingFieldException(seen1, 3, localDescriptor)
        }
        // Once the mask check passes, both values have been assigned, so the !! checks hold.
        return WaitingToStartRound(checkIn!!, status!!)
    }

    override fun serialize(encoder: Encoder, value: WaitingToStartRound) {
        val localDescriptor = descriptor
        val jsonOutput = encoder.beginStructure(localDescriptor)
        jsonOutput.encodeSerializableElement(localDescriptor, 0, CheckInStatusSerializer, value.checkIn)
        // waitingStatus is written even when it is UNKNOWN, because no default-skipping applies
        // here.
        jsonOutput.encodeSerializableElement(localDescriptor, 1, WaitingStatus.serializer(), value.waitingStatus)
        jsonOutput.endStructure(localDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
