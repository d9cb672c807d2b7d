/*
 * Converts WaitlistDetails, which holds a single type element, to and from a structured format.
 * childSerializers, deserialize and serialize all take the type serializer from
 * WaitlistDetails.childSerializers slot 0, so that slot must hold it. Decoding sets the mask to 1
 * once type is read and passes the mask and the value to the WaitlistDetails constructor that
 * takes the mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.WaitlistDetails.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WaitlistDetailsSerializer : GeneratedSerializer<WaitlistDetails> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.WaitlistDetails", this, 1)
        pluginClass.addElement("type", false)
        this.descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This one-element array must line up with the single element declared in the descriptor.
        return arrayOf(WaitlistDetails.childSerializers[0])
    }

    override fun deserialize(decoder: Decoder): WaitlistDetails {
        val localDescriptor = descriptor
        val jsonInput = decoder.beginStructure(localDescriptor)
        val serializers = WaitlistDetails.childSerializers
        // The mask stays 0 if the input has no type element and becomes 1 when it does.
        var seen1 = 0
        var type: Type? = null
        var keepItems = true
        while (keepItems) {
            val index = jsonInput.decodeElementIndex(localDescriptor)
            if (index == -1) {
                keepItems = false
            } else if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                // The serializer is cast because childSerializers is typed as KSerializer<*>, and
                // the type read so far is passed as the previous value.
                type = jsonInput.decodeSerializableElement(localDescriptor, 0, serializers[0] as KSerializer<Type?>, type)
                // With one element, setting the mask to 1 outright has the same effect as seen1 or
                // 1.
                seen1 = 1
            }
        }
        jsonInput.endStructure(localDescriptor)
        // A missing type reaches the constructor as null, with a mask of 0.
        return WaitlistDetails(seen1, type)
    }

    override fun serialize(encoder: Encoder, value: WaitlistDetails) {
        val localDescriptor = descriptor
        val jsonOutput = encoder.beginStructure(localDescriptor)
        // type is always written, using the serializer in slot 0 of WaitlistDetails.childSerializers.
        jsonOutput.encodeSerializableElement(localDescriptor, 0, WaitlistDetails.childSerializers[0] as KSerializer<Type>, value.type)
        jsonOutput.endStructure(localDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
