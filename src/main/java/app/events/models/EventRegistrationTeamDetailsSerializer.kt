/*
 * Reads and writes TeamDetails as a structure with two elements marked required: team_size as an
 * Int and register_as. The register_as serializer is taken from TeamDetails.childSerializers slot
 * 1. Decoding sets bit 1 for team_size and bit 2 for register_as. It passes the bitmask, the size
 * and the possibly null registerAs to a TeamDetails constructor, and makes no missing-field check
 * itself. Encoding always writes both elements in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventRegistration.TeamDetails.RegisterAs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object EventRegistrationTeamDetailsSerializer : GeneratedSerializer<TeamDetails> {
    /**
     * Index 0 is team_size and index 1 is register_as; both are flagged as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRegistration.TeamDetails",
        this,
        2
    ).apply {
        addElement(
            "team_size",
            false
        )
        addElement(
            "register_as",
            false
        )
    }

    /**
     * Index 1 reuses the RegisterAs serializer from TeamDetails.childSerializers, so that array must
     * keep the same element order as this descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TeamDetails.childSerializers
        return arrayOf(
            Int.serializer(),
            serializers[1],
        )
    }

    override fun deserialize(decoder: Decoder): TeamDetails {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The same shared array is read again here, so decoding and childSerializers use one
        // serializer for register_as.
        val serializers = TeamDetails.childSerializers
        var seen = 0
        var registerAs: RegisterAs? = null
        var reading = true
        // 0 is only a placeholder until team_size is read; the seen bit tells the constructor
        // whether it was.
        var teamSize = 0
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                teamSize = compositeDecoder.decodeIntElement(
                    descriptor,
                    0
                )
                seen = seen or 1
            } else if (index != 1) {
                // Only indexes 0 and 1 exist; anything else is rejected as unknown.
                throw UnknownFieldException(index)
            } else {
                // The cast to a nullable type matches the local, which stays null if register_as
                // never appears.
                registerAs = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    1,
                    serializers[1] as KSerializer<RegisterAs?>,
                    registerAs
                )
                seen = seen or 2
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Whether a missing element is an error is decided by that constructor from seen, not by
        // this loop.
        return TeamDetails(
            seen,
            teamSize,
            registerAs
        )
    }

    override fun serialize(encoder: Encoder, value: TeamDetails) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = TeamDetails.childSerializers
        val teamSize = value.teamSize
        compositeEncoder.encodeIntElement(
            descriptor,
            0,
            teamSize
        )
        // Cast to a non-null type because value.registerAs is written as is, with no default
        // check.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            serializers[1] as KSerializer<RegisterAs>,
            value.registerAs
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
