/*
 * Converts event registration objects to and from kotlinx serialization formats using a
 * ten-element descriptor. The descriptor fixes each element's index, serial name and optionality.
 * childSerializers lists one serializer per index in the same order, and deserialize and serialize
 * both address elements by those indices. Decoding records every element it sees in a bit mask,
 * rejects input that lacks any required element, and then builds the object. Encoding always
 * writes the required elements and writes optional ones only when they hold non-default values or
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.time.Timestamp
import app.time.serializers.TimestampSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EventRegistrationSerializer : GeneratedSerializer<EventRegistrationFenviLin> {

    /**
     * Indices are assigned in addElement order, so reordering these calls changes every index used
     * by childSerializers, deserialize and serialize. The second argument marks an element as
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin",
            this,
            10
        ).apply {
            addElement("registration_url", false)
            addElement("registration_opens_at", true)
            addElement("registration_closes_at", true)
            addElement("field_size_details", true)
            addElement("is_event_full", false)
            addElement("is_waitlist_full", false)
            addElement("waitlist_details", false)
            addElement("team_details", false)
            addElement("registration_cost", true)
            addElement("is_card_selection_enabled", true)
        }

    /**
     * Entry i must serialize element i. The single Boolean serializer instance serves indices 4, 5
     * and 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val opensAtSerializer = TimestampSerializer.nullable
        val closesAtSerializer = TimestampSerializer.nullable
        // Nullable wrappers let elements 1, 2, 3, 7 and 8 hold null, while waitlist_details at
        // index 6 uses the plain serializer and cannot be null.
        val fieldSizeSerializer = EventOrDivisionSerializer.nullable
        val teamDetailsSerializer = EventRegistrationTeamDetailsSerializer.nullable
        val costSerializer = EventRegistrationCostSerializer.nullable
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            String.serializer(),
            opensAtSerializer,
            closesAtSerializer,
            fieldSizeSerializer,
            booleanSerializer,
            booleanSerializer,
            WaitlistDetailsSerializer,
            teamDetailsSerializer,
            costSerializer,
            booleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): EventRegistrationFenviLin {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var registrationUrl: String? = null
        var registrationOpensAt: Timestamp? = null
        var registrationClosesAt: Timestamp? = null
        var fieldSizeDetails: FieldSizeDetails? = null
        var waitlistDetails: WaitlistDetails? = null
        var teamDetails: EventRegistrationTeamDetails? = null
        var registrationCost: EventRegistrationCost? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var isEventFull = false
        var isWaitlistFull = false
        // isCardSelectionEnabled stays false when absent, which matches the value serialize treats
        // as its default.
        var isCardSelectionEnabled = false
        var reading = true
        // Elements arrive in input order rather than index order, so the loop keeps running until
        // the decoder reports DECODE_DONE.
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    registrationUrl = composite.decodeStringElement(descriptor, 0)
                    // Index i sets bit 1 shl i, so index 0 sets 1 and index 9 sets 0x200.
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed in as the previous one, which the decoder
                    // receives when the same key occurs more than once.
                    registrationOpensAt = composite.decodeNullableSerializableElement(
                        descriptor, 1, TimestampSerializer, registrationOpensAt
                    )
                    seen = seen or 2
                }
                2 -> {
                    registrationClosesAt = composite.decodeNullableSerializableElement(
                        descriptor, 2, TimestampSerializer, registrationClosesAt
                    )
                    seen = seen or 4
                }
                3 -> {
                    fieldSizeDetails = composite.decodeNullableSerializableElement(
                        descriptor, 3, EventOrDivisionSerializer, fieldSizeDetails
                    )
                    seen = seen or 8
                }
                4 -> {
                    isEventFull = composite.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    isWaitlistFull = composite.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    waitlistDetails = composite.decodeSerializableElement(
                        descriptor, 6, WaitlistDetailsSerializer, waitlistDetails
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    // team_details is required but nullable: its key must be present, but its
                    // value may be null.
                    teamDetails = composite.decodeNullableSerializableElement(
                        descriptor, 7, EventRegistrationTeamDetailsSerializer, teamDetails
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    registrationCost = composite.decodeNullableSerializableElement(
                        descriptor, 8, EventRegistrationCostSerializer, registrationCost
                    )
                    seen = seen or 0x100
                }
                9 -> {
                    isCardSelectionEnabled = composite.decodeBooleanElement(descriptor, 9)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the required-field check, so the whole structure has been
        // consumed even when that check then throws.
        composite.endStructure(descriptor)
        // The required elements 0, 4, 5, 6 and 7 give 1 + 0x10 + 0x20 + 0x40 + 0x80 = 0xF1 = 241,
        // and a mask lacking any of them is reported as a missing field.
        if (0xF1 != (seen and 0xF1)) throwMissingFieldException(seen, 0xF1, descriptor)
        // The mask check ensures that elements 0 and 6 were read, so the non-null assertions on
        // the URL and waitlist details hold at this point.
        return EventRegistrationFenviLin(
            registrationUrl!!,
            registrationOpensAt,
            registrationClosesAt,
            fieldSizeDetails,
            isEventFull,
            isWaitlistFull,
            waitlistDetails!!,
            teamDetails,
            registrationCost,
            isCardSelectionEnabled
        )
    }

    override fun serialize(encoder: Encoder, value: EventRegistrationFenviLin) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Model property names differ from the serial names; for example, url is written as
        // registration_url.
        composite.encodeStringElement(descriptor, 0, value.url)
        // Optional elements are written only when they differ from their defaults or the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.opensAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, TimestampSerializer, value.opensAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.closesAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, TimestampSerializer, value.closesAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.fieldSizeDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, EventOrDivisionSerializer, value.fieldSizeDetails)
        }
        // Required elements 4 to 7 are always written, and team_details is written even when it is
        // null.
        composite.encodeBooleanElement(descriptor, 4, value.isEventFull)
        composite.encodeBooleanElement(descriptor, 5, value.isWaitlistFull)
        composite.encodeSerializableElement(descriptor, 6, WaitlistDetailsSerializer, value.waitlistDetails)
        composite.encodeNullableSerializableElement(
            descriptor, 7, EventRegistrationTeamDetailsSerializer, value.teamDetails
        )
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.registrationCost != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, EventRegistrationCostSerializer, value.registrationCost)
        }
        // Element 9 is skipped when false unless the format requests defaults, so decoding then
        // restores false.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.isCardSelectionEnabled) {
            composite.encodeBooleanElement(descriptor, 9, value.isCardSelectionEnabled)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The model has no type parameters, so no serializers are needed for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
