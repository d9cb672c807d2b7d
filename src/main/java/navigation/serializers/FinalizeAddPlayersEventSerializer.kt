/*
 * Converts FinalizeAddPlayersEvent to and from a kotlinx.serialization structure holding a single
 * required string element, argsJsonString. serialize wraps the class's `write$Self` in
 * beginStructure and endStructure. deserialize loops over element indices, accepting only index 0,
 * then passes a seen flag and the value to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEvent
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

object FinalizeAddPlayersEventSerializer : GeneratedSerializer<FinalizeAddPlayersEvent> {
    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEvent",
            this,
            1
        )
        // Registered as required at index 0, which is the only index deserialize accepts.
        pluginDescriptor.addElement("argsJsonString", false)
        descriptor = pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    public override fun serialize(encoder: Encoder, value: FinalizeAddPlayersEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        FinalizeAddPlayersEvent.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): FinalizeAddPlayersEvent {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var flag = 0
        // Stays null if the input has no argsJsonString; flag then remains 0, so the constructor
        // can tell the element was missing.
        var local: String? = null

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                // Any index other than 0 or -1 stops decoding with UnknownFieldException instead
                // of being skipped.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                // A repeated element overwrites the earlier string. flag is set to 1 rather than
                // OR-ed, because there is only one bit.
                local = input.decodeStringElement(descriptor, 0)
                flag = 1
            }
        }

        input.endStructure(descriptor)
        return FinalizeAddPlayersEvent(flag, local, null)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
