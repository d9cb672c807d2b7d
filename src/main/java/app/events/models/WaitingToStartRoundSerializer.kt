@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingToStartRound.WaitingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Both elements are required, and serialize always writes both, whatever their values.
 */
object WaitingToStartRoundSerializer : GeneratedSerializer<WaitingToStartRound> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingToStartRound", this, 2)
        pluginClass.addElement("check_in", false)
        pluginClass.addElement("waiting_status", false)
        this.descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // check_in uses CheckInStatusSerializer directly. waiting_status comes from slot 1 of the
        // shared array, so that slot must be filled.
        return arrayOf(CheckInStatusSerializer, WaitingToStartRound.serializers[1])
    }

    override fun deserialize(decoder: Decoder): WaitingToStartRound {
        val localDescriptor = descriptor
        val jsonInput = decoder.beginStructure(localDescriptor)
        val serializers = WaitingToStartRound.serializers
        var seen1 = 0
        var checkIn: CheckInStatus? = null
        var keepItems = true
        var status: WaitingStatus? = null
        while (keepItems) {
            val index = jsonInput.decodeElementIndex(localDescriptor)
            if (index == -1) {
                keepItems = false
            } else if (index == 0) {
                // This must use the same serializer as childSerializers' entry for index 0.
                // Changing one means changing the other.
                checkIn = jsonInput.decodeSerializableElement(localDescriptor, 0, CheckInStatusSerializer, checkIn)
                val newSeen = seen1 or 1
                seen1 = newSeen
            } else if (index == 1) {
                status = jsonInput.decodeSerializableElement(localDescriptor, 1, serializers[1], status)
                val newSeen = seen1 or 2
                seen1 = newSeen
            } else {
                throw UnknownFieldException(index)
            }
        }
        jsonInput.endStructure(localDescriptor)
        // When both elements are present, seen1 = 1 or 2 = 3.
        return WaitingToStartRound(seen1, checkIn, status)
    }

    override fun serialize(encoder: Encoder, value: WaitingToStartRound) {
        val localDescriptor = descriptor
        val jsonOutput = encoder.beginStructure(localDescriptor)
        val serializers = WaitingToStartRound.serializers
        jsonOutput.encodeSerializableElement(localDescriptor, 0, CheckInStatusSerializer, value.checkIn)
        // waiting_status is written unconditionally and is never skipped as a default.
        jsonOutput.encodeSerializableElement(localDescriptor, 1, serializers[1], value.waitingStatus)
        jsonOutput.endStructure(localDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
