/*
 * Serializes and deserializes TeamRegistrant, a team entry with fourteen elements that run from
 * name and identifiers to status, users and re-entry eligibility. The descriptor set up in init
 * fixes the index of every element, and childSerializers, deserialize and serialize must all keep
 * that same order. Decoding fills one local per element, marks each index it sees in a bit mask,
 * and hands the mask and the values to the TeamRegistrant constructor that takes the mask.
 * Encoding writes the elements in index order. The serializers for status and users come from
 * TeamRegistrant.serializers slots 10 and 12.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.encoding.AbstractValueEncoder
import com.fenvilin.android.networking.api.events.models.EventPlayer.Status
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TeamRegistrantSerializer : GeneratedSerializer<TeamRegistrant> {
    override val descriptor: SerialDescriptor

    init {
        // The count 14 must equal the number of addElement calls below and the length of the array
        // that childSerializers returns.
        val pluginClass = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant", this, 14)
        pluginClass.addElement("name", false)
        pluginClass.addElement("is_name_overridden", false)
        pluginClass.addElement("event_registrant_id", false)
        pluginClass.addElement("event_pool_id", false)
        pluginClass.addElement("event_check_in_id", false)
        pluginClass.addElement("event_round_entry_id", false)
        pluginClass.addElement("starting_score_adjustment", false)
        pluginClass.addElement("division", false)
        pluginClass.addElement("pool_name", false)
        pluginClass.addElement("photo_url", false)
        // status is the only element marked optional, and it matches the conditional write in
        // serialize.
        pluginClass.addElement("status", true)
        pluginClass.addElement("division_preference", false)
        pluginClass.addElement("users", false)
        pluginClass.addElement("is_eligible_for_reentry", false)
        this.descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 10 and 12 are read from this array, for status and users; every other entry
        // is built here from primitive serializers.
        var typeParamsSerializers = TeamRegistrant.serializers
        val strSerializer = String.serializer()
        // Entries must follow descriptor indices 0 to 13. The nullable ones are the check-in id,
        // round entry id, score adjustment, pool name, photo URL and division preference.
        return arrayOf(
            strSerializer,
            Boolean.serializer(),
            strSerializer,
            strSerializer,
            strSerializer.nullable,
            strSerializer.nullable,
            Int.serializer().nullable,
            strSerializer,
            strSerializer.nullable,
            strSerializer.nullable,
            typeParamsSerializers[10],
            strSerializer.nullable,
            typeParamsSerializers[12],
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): TeamRegistrant {
        val localDescriptor = descriptor
        val jsonInput = decoder.beginStructure(localDescriptor)
        val serializers: Array<KSerializer<*>> = TeamRegistrant.serializers
        // Locals start as null or false. Any element missing from the input keeps this starting
        // value, and the value is passed to the constructor together with the mask.
        var division: String? = null
        var isNameOverridden = false
        var name: String? = null
        var eventRegistrantId: String? = null
        var eventPoolId: String? = null
        var eventCheckInId: String? = null
        var startingScoreAdjustment: Int? = null
        var eventRoundEntryId: String? = null
        var poolName: String? = null
        var photoUrl: String? = null
        var status: Status? = null
        var divisionPreference: String? = null
        var users: List<User>? = null
        var isEligibleForReentry = false
        // bit mask of the elements that were present in the input
        var seen1 = 0
        var keepItems = true
        while (keepItems) {
            // -1 from decodeElementIndex means the input has no more elements and ends the loop.
            // Any other value selects a branch below.
            val index = jsonInput.decodeElementIndex(localDescriptor)
            if (index == -1) {
                keepItems = false
            } else {
                // Index i sets bit 1 shl i. For example, input with only name, status and users
                // gives 1 + 1024 + 4096 = 5121.
                when (index) {
                    0 -> {
                        name = jsonInput.decodeStringElement(localDescriptor, 0)
                        val newSeen = seen1 or 1
                        seen1 = newSeen
                    }
                    1 -> {
                        isNameOverridden = jsonInput.decodeBooleanElement(localDescriptor, 1)
                        val newSeen = seen1 or 2
                        seen1 = newSeen
                    }
                    2 -> {
                        eventRegistrantId = jsonInput.decodeStringElement(localDescriptor, 2)
                        val newSeen = seen1 or 4
                        seen1 = newSeen
                    }
                    3 -> {
                        eventPoolId = jsonInput.decodeStringElement(localDescriptor, 3)
                        val newSeen = seen1 or 8
                        seen1 = newSeen
                    }
                    4 -> {
                        eventCheckInId = jsonInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), eventCheckInId)
                        val newSeen = seen1 or 16
                        seen1 = newSeen
                    }
                    5 -> {
                        eventRoundEntryId = jsonInput.decodeNullableSerializableElement(localDescriptor, 5, String.serializer(), eventRoundEntryId)
                        val newSeen = seen1 or 32
                        seen1 = newSeen
                    }
                    6 -> {
                        // The score adjustment is decoded as a nullable Int, so an explicit null
                        // in the input stays null.
                        startingScoreAdjustment = jsonInput.decodeNullableSerializableElement(localDescriptor, 6, Int.serializer(), startingScoreAdjustment)
                        val newSeen = seen1 or 64
                        seen1 = newSeen
                    }
                    7 -> {
                        division = jsonInput.decodeStringElement(localDescriptor, 7)
                        val newSeen = seen1 or 128
                        seen1 = newSeen
                    }
                    8 -> {
                        poolName = jsonInput.decodeNullableSerializableElement(localDescriptor, 8, String.serializer(), poolName)
                        val newSeen = seen1 or 256
                        seen1 = newSeen
                    }
                    9 -> {
                        photoUrl = jsonInput.decodeNullableSerializableElement(localDescriptor, 9, String.serializer(), photoUrl)
                        val newSeen = seen1 or 512
                        seen1 = newSeen
                    }
                    10 -> {
                        // The result is cast because TeamRegistrant.serializers is typed as
                        // KSerializer<*>. The same applies to users at index 12.
                        status = jsonInput.decodeSerializableElement(localDescriptor, 10, serializers[10], status) as Status?
                        val newSeen = seen1 or 1024
                        seen1 = newSeen
                    }
                    11 -> {
                        divisionPreference = jsonInput.decodeNullableSerializableElement(localDescriptor, 11, String.serializer(), divisionPreference)
                        val newSeen = seen1 or 2048
                        seen1 = newSeen
                    }
                    12 -> {
                        // users is decoded as a list of User with the slot 12 serializer, and the
                        // list decoded so far is passed as the previous value.
                        users = jsonInput.decodeSerializableElement(localDescriptor, 12, serializers[12], users) as List<User>?
                        val newSeen = seen1 or 4096
                        seen1 = newSeen
                    }
                    13 -> {
                        isEligibleForReentry = jsonInput.decodeBooleanElement(localDescriptor, 13)
                        val newSeen = seen1 or 8192
                        seen1 = newSeen
                    }
                    else -> {
                        // Indices above 13 fail decoding.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        jsonInput.endStructure(localDescriptor)
        // The mask comes first. After it, arguments follow element indices rather than the order
        // of the local declarations, so eventRoundEntryId (index 5) comes before
        // startingScoreAdjustment (index 6).
        return TeamRegistrant(seen1, name, isNameOverridden, eventRegistrantId, eventPoolId, eventCheckInId, eventRoundEntryId, startingScoreAdjustment, division, poolName, photoUrl, status, divisionPreference, users, isEligibleForReentry)
    }

    override fun serialize(encoder: Encoder, value: TeamRegistrant) {
        val localDescriptor = descriptor
        val jsonOutput = encoder.beginStructure(localDescriptor)
        val serializers: Array<KSerializer<*>> = TeamRegistrant.serializers
        // status is written only when defaults are encoded or it differs from its default
        val canBeNull = (jsonOutput as AbstractValueEncoder).encodeDefaults(localDescriptor) || value.status != Status.UNKNOWN
        jsonOutput.encodeStringElement(localDescriptor, 0, value.name)
        jsonOutput.encodeBooleanElement(localDescriptor, 1, value.isNameOverridden)
        jsonOutput.encodeStringElement(localDescriptor, 2, value.eventRegistrantId)
        jsonOutput.encodeStringElement(localDescriptor, 3, value.eventPoolId)
        // A single String serializer is reused for every nullable string element below.
        val strSerializer = String.serializer()
        // Nullable elements are written on every call, even when the value is null.
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 4, strSerializer, value.eventCheckInId)
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 5, strSerializer, value.eventRoundEntryId)
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 6, Int.serializer(), value.startingScoreAdjustment)
        jsonOutput.encodeStringElement(localDescriptor, 7, value.division)
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 8, strSerializer, value.pool)
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 9, strSerializer, value.photoUrl)
        // For example, with defaults off and status UNKNOWN, canBeNull is false and no status key
        // is written.
        if (canBeNull) {
            jsonOutput.encodeSerializableElement(localDescriptor, 10, serializers[10] as KSerializer<Status>, value.status)
        }
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 11, strSerializer, value.divisionPreference)
        // users and isEligibleForReentry are always written, whatever their values.
        jsonOutput.encodeSerializableElement(localDescriptor, 12, serializers[12] as KSerializer<List<User>>, value.users)
        jsonOutput.encodeBooleanElement(localDescriptor, 13, value.isEligibleForReentry)
        jsonOutput.endStructure(localDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
