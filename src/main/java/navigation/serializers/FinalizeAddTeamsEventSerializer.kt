/*
 * Converts FinalizeAddTeamsEvent to and from a one-element structure whose only element,
 * argsJsonString, is a required string at index 0. Writing is delegated to the class's
 * `write$Self` inside a begin/end structure pair. Reading collects that string plus a seen flag
 * before calling the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddTeamsEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FinalizeAddTeamsEventSerializer : GeneratedSerializer<FinalizeAddTeamsEvent> {
    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddTeamsEvent",
            this,
            1
        )
        // Index 0 here is the index checked in deserialize and the position of StringSerializer in
        // childSerializers.
        pluginDescriptor.addElement("argsJsonString", false)
        descriptor = pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    public override fun serialize(encoder: Encoder, value: FinalizeAddTeamsEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        FinalizeAddTeamsEvent.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): FinalizeAddTeamsEvent {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var flag = 0
        var local: String? = null

        while (reading) {
            // -1 marks the end of the structure's elements and ends the loop.
            val index: Int = input.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                // Unexpected indices are rejected with UnknownFieldException, so the input may
                // carry no other element.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                // If the element appears twice, the later value wins. flag becomes 1 to record
                // that index 0 was read; if the element never appears, flag stays 0 and local
                // stays null.
                local = input.decodeStringElement(descriptor, 0)
                flag = 1
            }
        }

        input.endStructure(descriptor)
        // The final null fills the constructor's last parameter.
        return FinalizeAddTeamsEvent(flag, local, null)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
