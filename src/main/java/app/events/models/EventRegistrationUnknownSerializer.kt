/*
 * Reads and writes UnknownRegistration as a structure with five elements, all marked optional: a
 * URL, two nullable timestamps, team details and a cost. deserialize gathers whichever elements
 * appear and sets one bit per element read. It then hands that mask and the raw values to the
 * UnknownRegistration constructor. serialize checks each element against its default and omits it
 * unless it differs from that default or the format asks for defaults. childSerializers,
 * deserialize and serialize use the same serializer for each index, so all three must be changed
 * together.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.time.Timestamp
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.time.serializers.TimestampSerializer

object EventRegistrationUnknownSerializer : GeneratedSerializer<UnknownRegistration> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.events.models.EventRegistration.Unknown",
            this,
            5
        )
        // Every element is added with true, so any may be absent; an empty structure decodes with
        // a mask of 0 and all values null.
        pluginClass.addElement("registration_url", true)
        pluginClass.addElement("registration_opens_at", true)
        pluginClass.addElement("registration_closes_at", true)
        pluginClass.addElement("team_details", true)
        pluginClass.addElement("registration_cost", true)
        descriptor = pluginClass
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }


    override fun childSerializers(): Array<KSerializer<*>> {
        // A single Timestamp serializer is shared and wrapped as nullable for both
        // registration_opens_at and registration_closes_at.
        val tSerializer = TimestampSerializer.INSTANCE
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            tSerializer.nullable,
            tSerializer.nullable,
            EventRegistrationTeamDetailsSerializer.nullable,
            EventRegistrationCostSerializer.baseClass.nullable
        )
    }

    override fun deserialize(decoder: Decoder): UnknownRegistration {
        val serialClassDescImpl = this.descriptor
        val compositeDecoder = decoder.beginStructure(serialClassDescImpl)
        var shouldDecode = true
        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4. Input with only registration_url and
        // registration_closes_at ends with 1 + 4 = 5.
        var index = 0
        var registrationUrl: String? = null
        var opensAt: Timestamp? = null
        var closesAt: Timestamp? = null
        var teamDetails: TeamDetails? = null
        var registrationCost: ParticipantState? = null
        while (shouldDecode) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(serialClassDescImpl)
            when (decodeElementIndex) {
                -1 -> {
                    shouldDecode = false
                }

                0 -> {
                    // The URL element is decoded as a non-null string; if its key is absent,
                    // registrationUrl remains null.
                    registrationUrl = compositeDecoder.decodeStringElement(serialClassDescImpl, 0)
                    index = index or 1
                }

                1 -> {
                    opensAt =
                        compositeDecoder.decodeNullableSerializableElement(
                            serialClassDescImpl,
                            1,
                            TimestampSerializer.INSTANCE,
                            opensAt
                        ) as Timestamp?
                    index = index or 2
                }

                2 -> {
                    closesAt =
                        compositeDecoder.decodeNullableSerializableElement(
                            serialClassDescImpl,
                            2,
                            TimestampSerializer.INSTANCE,
                            closesAt
                        ) as Timestamp?
                    index = index or 4
                }

                3 -> {
                    // Team details go through the nullable wrapper, so an explicit null is
                    // accepted and still sets bit 8.
                    teamDetails =
                        compositeDecoder.decodeNullableSerializableElement(
                            serialClassDescImpl,
                            3,
                            EventRegistrationTeamDetailsSerializer,
                            teamDetails
                        ) as TeamDetails?
                    index = index or 8
                }

                4 -> {
                    registrationCost =
                        compositeDecoder.decodeNullableSerializableElement(
                            serialClassDescImpl,
                            4,
                            EventRegistrationCostSerializer.baseClass,
                            registrationCost
                        ) as ParticipantState?
                    index = index or 16
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialClassDescImpl)
        // Values are passed raw with the mask, in descriptor order.
        return UnknownRegistration(
            index,
            registrationUrl,
            opensAt,
            closesAt,
            teamDetails,
            registrationCost
        )
    }


    override fun serialize(encoder: Encoder, value: UnknownRegistration) {
        val unknownRegistration = value
        val serialClassDescImpl = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialClassDescImpl)
        // All properties are read before any element is written; writing then proceeds from index
        // 0 to 4.
        val registrationCost = unknownRegistration.registrationCost
        val teamDetails = unknownRegistration.teamDetails
        val closesAt = unknownRegistration.closesAt
        val opensAt = unknownRegistration.opensAt
        val url = unknownRegistration.url
        // Every element is optional: default values are written only when the format asks for them.
        if (compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 0) || url != "") {
            compositeEncoder.encodeStringElement(serialClassDescImpl, 0, url)
        }
        // A null timestamp is skipped. A record with only closesAt set writes element 2 but not
        // element 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 1) || opensAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialClassDescImpl, 1, TimestampSerializer.INSTANCE, opensAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 2) || closesAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialClassDescImpl, 2, TimestampSerializer.INSTANCE, closesAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 3) || teamDetails != null) {
            // The same serializer decodes index 3, so written team details are read back by the
            // matching branch in deserialize.
            val unionTeamDetailsSerializer =
                EventRegistrationTeamDetailsSerializer
            compositeEncoder.encodeNullableSerializableElement(serialClassDescImpl, 3, unionTeamDetailsSerializer, teamDetails)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 4) || registrationCost != null) {
            // Matches the serializer used for index 4 in deserialize and childSerializers.
            val eventParticipantStateSerializerUnion =
                EventRegistrationCostSerializer.baseClass
            compositeEncoder.encodeNullableSerializableElement(
                serialClassDescImpl,
                4,
                eventParticipantStateSerializerUnion,
                registrationCost
            )
        }
        compositeEncoder.endStructure(serialClassDescImpl)
    }
}
