/*
 * Encodes and decodes EventListingMe as six keyed elements: three nullable strings, a nullable
 * Registration, a list of NextStep and a nullable EventManagement. The list element uses the
 * serializer stored at index 4 of EventListingMe.childSerializers. childSerializers, deserialize
 * and serialize all read that shared array, so it must keep a list serializer at that index.
 * deserialize gathers values into locals with a presence bit mask and passes both to the class
 * constructor. serialize writes all six elements every time, nulls included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EventListingMeSerializer: GeneratedSerializer<EventListingMe> {
    private val InternalDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventListingMe", EventListingMeSerializer, 6).apply {
        addElement("event_registrant_id", false)
        addElement("division_preference", false)
        addElement("division", false)
        addElement("registration", false)
        addElement("next_steps", false)
        addElement("event_management", false)
    }

    /**
     * Each position in this array matches the element's index in the descriptor. Entries 0 to 3
     * and 5 are wrapped with nullable, so a null value is accepted for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        RegistrationSerializer.nullable,
        EventListingMe.childSerializers[4],
        EventManagementSerializer.nullable,
    )


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EventListingMe {
        val descriptor = EventListingMeSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val input = decoder.beginStructure(descriptor)
        // Read once from the companion, so element 4 is decoded with the same serializer that
        // childSerializers reports.
        val childSerializers = EventListingMe.childSerializers
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Registration? = null
        var local4: List<NextStep>? = null
        var local5: EventManagement? = null
        var readAll = true
        loop@
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                // The nullable decode accepts an explicit null and still sets the bit. A key
                // present with null is therefore distinguishable in the mask from a key that was
                // absent.
                0 -> {local0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0); bitMask0 = bitMask0 or 0b1; }
                1 -> {local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1); bitMask0 = bitMask0 or 0b10; }
                2 -> {local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2); bitMask0 = bitMask0 or 0b100; }
                3 -> {local3 = input.decodeNullableSerializableElement(descriptor, 3, RegistrationSerializer, local3); bitMask0 = bitMask0 or 0b1000; }
                // Decoded without a nullable wrapper and then cast, so the element's own
                // serializer decides what input it accepts. The cast is unchecked and relies on
                // that serializer producing a List<NextStep>.
                4 -> {local4 = input.decodeSerializableElement(descriptor, 4, childSerializers[4], local4) as List<NextStep>?; bitMask0 = bitMask0 or 0b10000; }
                5 -> {local5 = input.decodeNullableSerializableElement(descriptor, 5, EventManagementSerializer, local5); bitMask0 = bitMask0 or 0b100000; }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only registration and next_steps gives bitMask0 0b11000, and the
        // locals for the other four elements stay null.
        return EventListingMe(bitMask0, local0, local1, local2, local3, local4, local5, )
    }

    override val descriptor: SerialDescriptor = InternalDescriptor

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EventListingMe) {
        val descriptor = EventListingMeSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val output = encoder.beginStructure(descriptor)
        val childSerializers = EventListingMe.childSerializers
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.registrantId)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.divisionPreference)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.division)
        output.encodeNullableSerializableElement(descriptor, 3, RegistrationSerializer, value.registration)
        output.encodeSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<List<NextStep>>, value.nextSteps)
        output.encodeNullableSerializableElement(descriptor, 5, EventManagementSerializer, value.eventManagement)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
