/*
 * Encodes and decodes EventRegistration.External as five indexed elements: the registration URL,
 * opening and closing timestamps, team details and cost. The descriptor, childSerializers,
 * serialize and deserialize must agree on the index of each element. Only the URL is required when
 * decoding; the other four come back as null when absent. When encoding, three of the nullable
 * elements are left out if null, while team details is always written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.Timestamp

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EventRegistrationExternalSerializer : GeneratedSerializer<EventRegistration.External> {
    /**
     * team_details is declared non-optional but nullable, so serialize always emits it, as an
     * explicit null when unset.
     */
    override val descriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRegistration.External") {
        element<String>("registration_url", isOptional = false)
        element<Timestamp?>("registration_opens_at", isOptional = true)
        element<Timestamp?>("registration_closes_at", isOptional = true)
        element<TeamDetails?>("team_details", isOptional = false)
        element<RegistrationCost?>("registration_cost", isOptional = true)
    }

    /**
     * Entries follow descriptor order; each of the four non-URL elements uses a nullable
     * serializer to match its nullable property.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Timestamp.serializer().nullable,
        Timestamp.serializer().nullable,
        TeamDetails.serializer().nullable,
        RegistrationCost.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: EventRegistration.External) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.url)
            // Example with the library's default Json settings (encodeDefaults off, explicitNulls
            // on): External(url = "u", everything else null) encodes as
            // {"registration_url":"u","team_details":null}, because only indexes 1, 2 and 4 are
            // guarded by this null check.
            if (shouldEncodeElementDefault(descriptor, 1) || value.opensAt != null) encodeNullableSerializableElement(descriptor, 1, Timestamp.serializer(), value.opensAt)
            if (shouldEncodeElementDefault(descriptor, 2) || value.closesAt != null) encodeNullableSerializableElement(descriptor, 2, Timestamp.serializer(), value.closesAt)
            encodeNullableSerializableElement(descriptor, 3, TeamDetails.serializer(), value.teamDetails)
            if (shouldEncodeElementDefault(descriptor, 4) || value.registrationCost != null) encodeNullableSerializableElement(descriptor, 4, RegistrationCost.serializer(), value.registrationCost)
        }
    }

    override fun deserialize(decoder: Decoder): EventRegistration.External = decoder.decodeStructure(descriptor) {
        var url: String? = null
        var opensAt: Timestamp? = null
        var closesAt: Timestamp? = null
        var teamDetails: TeamDetails? = null
        var registrationCost: RegistrationCost? = null

        // Reads elements in any order until DECODE_DONE; an index outside 0–4 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> url = decodeStringElement(descriptor, 0)
                1 -> opensAt = decodeNullableSerializableElement(descriptor, 1, Timestamp.serializer(), opensAt)
                2 -> closesAt = decodeNullableSerializableElement(descriptor, 2, Timestamp.serializer(), closesAt)
                3 -> teamDetails = decodeNullableSerializableElement(descriptor, 3, TeamDetails.serializer(), teamDetails)
                4 -> registrationCost = decodeNullableSerializableElement(descriptor, 4, RegistrationCost.serializer(), registrationCost)
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Only url is asserted, so a payload without registration_url throws here, while a missing
        // team_details, like the optional elements, leaves its property null.
        EventRegistration.External(
            url = url!!,
            opensAt = opensAt,
            closesAt = closesAt,
            teamDetails = teamDetails,
            registrationCost = registrationCost
        )
    }
}
