/*
 * Converts EventCheckInSettings to and from any kotlinx.serialization format using three fields:
 * enabled, registration_requirement and allow_division_change. The descriptor fixes each field
 * name at a position from 0 to 2. deserialize reads fields in whatever order the decoder yields
 * them and records each one in a bit mask. serialize writes all three in position order. The
 * serializer for the registration requirement is taken from the class's own childSerializers
 * array, and all three methods use that same entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import app.events.models.EventCheckInSettings.RegistrationRequirement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventCheckInSettingsSerializer : GeneratedSerializer<EventCheckInSettings> {
    /**
     * The false flag marks each of the three elements as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventCheckInSettings", this, 3).apply {
            addElement("enabled", false)
            addElement("registration_requirement", false)
            addElement("allow_division_change", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        EventCheckInSettings.childSerializers[1],
        Boolean.serializer(),
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EventCheckInSettings {
        val serialDesc = descriptor
        val decoder1 = decoder.beginStructure(serialDesc)
        val serializerArr = EventCheckInSettings.childSerializers
        // This stays null until field 1 is read, and it is passed back as the previous value if
        // the field appears again.
        var registrationRequirement: RegistrationRequirement? = null
        var shouldDecode = true
        // Bits 1, 2 and 4 stand for positions 0, 1 and 2. For example, input with only enabled and
        // allow_division_change gives 1 or 4 = 5, which leaves the registration requirement's bit
        // clear.
        var index = 0
        var enabled = false
        var allowDivisionChange = false

        while (shouldDecode) {
            // -1 is the decoder's signal that the structure is done, and any index above 2 fails
            // with UnknownFieldException.
            when (val fieldIndex = decoder1.decodeElementIndex(serialDesc)) {
                -1 -> shouldDecode = false
                0 -> {
                    enabled = decoder1.decodeBooleanElement(serialDesc, 0)
                    index = index or 1
                }
                1 -> {
                    registrationRequirement =
                        decoder1.decodeSerializableElement(
                            serialDesc,
                            1,
                            serializerArr[1] as KSerializer<RegistrationRequirement>,
                            registrationRequirement,
                        )
                    index = index or 2
                }
                2 -> {
                    allowDivisionChange = decoder1.decodeBooleanElement(serialDesc, 2)
                    index = index or 4
                }
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        // endStructure must run after the loop so the decoder can close the object before the
        // instance is built.
        decoder1.endStructure(serialDesc)
        // The seen-fields mask lets the class report missing fields.
        return EventCheckInSettings(index, enabled, registrationRequirement, allowDivisionChange)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EventCheckInSettings) {
        val serialDesc = descriptor
        val encoder1 = encoder.beginStructure(serialDesc)
        val serializerArr = EventCheckInSettings.childSerializers
        // Every field is written unconditionally, so output always holds all three names.
        encoder1.encodeBooleanElement(serialDesc, 0, value.enabled)
        // The element serializer is cast to KSerializer<Any?> so that the stored value can be
        // passed to it directly.
        encoder1.encodeSerializableElement(serialDesc, 1, serializerArr[1] as KSerializer<Any?>, value.registrationRequirement)
        encoder1.encodeBooleanElement(serialDesc, 2, value.allowDivisionChange)
        encoder1.endStructure(serialDesc)
    }
}
