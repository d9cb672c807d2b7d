/*
 * Serializes EventScorecardFeatures as seven elements. Five are feature settings that default to
 * DISABLED, one is a registration flag that defaults to true, and max_team_size is nullable but
 * must always be present. deserialize fills every absent optional element with its default after
 * the loop ends. serialize omits each element that equals its default unless the format asks for
 * defaults, but always writes max_team_size, even as null. The serializers for the first five
 * elements come from EventScorecardFeatures.serializers, which must hold non-null entries at
 * indices 0 to 4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EventScorecardFeaturesSerializer : GeneratedSerializer<EventScorecardFeatures> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventScorecardFeatures", this, 7).apply {
                // true marks an element optional. Its default is applied in deserialize, not by
                // the descriptor.
                addElement("scorecard_stats", true)
                addElement("delete_scorecard", true)
                addElement("add_entries", true)
                addElement("remove_entries", true)
                addElement("adjust_starting_scores", true)
                addElement("is_registration_required", true)
                // Required even though its value is nullable: the key must appear, but its value
                // may be null.
                addElement("max_team_size", false)
            }

    /**
     * Order must match the descriptor. Indices 0 to 4 reuse the model's companion serializers,
     * index 5 is a plain Boolean and index 6 is a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = EventScorecardFeatures.serializers
        return arrayOf(
                serializers[0]!!,
                serializers[1]!!,
                serializers[2]!!,
                serializers[3]!!,
                serializers[4]!!,
                Boolean.serializer(),
                Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): EventScorecardFeatures {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = EventScorecardFeatures.serializers
        var index: Int
        var bitMask = 0
        // Null here means the element was not seen yet. For indices 0 to 5, null is later replaced
        // by that element's default.
        var stats: EventScorecardStats? = null
        var deleteScorecard: EventFeatureFlag? = null
        var addEntries: EventFeatureFlag? = null
        var removeEntries: EventFeatureFlag? = null
        var adjustStartingScores: EventFeatureFlag? = null
        var isRegistrationRequired: Boolean? = null
        var maxTeamSize: Int? = null
        var readingElements = true
        while (readingElements) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    stats = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!, stats) as EventScorecardStats
                    bitMask = bitMask or 1
                }
                1 -> {
                    deleteScorecard = composite.decodeSerializableElement(descriptor, 1, serializers[1]!!, deleteScorecard) as EventFeatureFlag
                    bitMask = bitMask or 2
                }
                2 -> {
                    addEntries = composite.decodeSerializableElement(descriptor, 2, serializers[2]!!, addEntries) as EventFeatureFlag
                    bitMask = bitMask or 4
                }
                3 -> {
                    removeEntries = composite.decodeSerializableElement(descriptor, 3, serializers[3]!!, removeEntries) as EventFeatureFlag
                    bitMask = bitMask or 8
                }
                4 -> {
                    adjustStartingScores = composite.decodeSerializableElement(descriptor, 4, serializers[4]!!, adjustStartingScores) as EventFeatureFlag
                    bitMask = bitMask or 16
                }
                5 -> {
                    isRegistrationRequired = composite.decodeBooleanElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    // A JSON null still sets bit 64, so an explicit null counts as present.
                    maxTeamSize = composite.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), maxTeamSize)
                    bitMask = bitMask or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // max_team_size is the only element without a default
        if ((bitMask and 64) != 64) {
            // For example, {"max_team_size": null} gives bitMask 64 and passes with every other
            // element at its default. {"add_entries": ...} alone gives bitMask 4, and 4 and 64 is
            // 0, so it throws.
            throwMissingFieldException(bitMask, 64, descriptor)
        }
        // These defaults must match the values serialize compares against. Otherwise, an element
        // omitted on write would read back as a different value.
        return EventScorecardFeatures(
                stats ?: EventScorecardStats.DISABLED,
                deleteScorecard ?: EventFeatureFlag.DISABLED,
                addEntries ?: EventFeatureFlag.DISABLED,
                removeEntries ?: EventFeatureFlag.DISABLED,
                adjustStartingScores ?: EventFeatureFlag.DISABLED,
                isRegistrationRequired ?: true,
                maxTeamSize
        )
    }

    override fun serialize(encoder: Encoder, value: EventScorecardFeatures) {
        val isRegistrationRequired = value.isRegistrationRequired
        val adjustStartingScores = value.adjustStartingScores
        val removeEntries = value.removeEntries
        val addEntries = value.addEntries
        val deleteScorecard = value.deleteScorecard
        val stats = value.scorecardStats
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = EventScorecardFeatures.serializers
        // For example, stats equal to DISABLED is left out unless the encoder is set to encode
        // defaults, and decoding then restores DISABLED.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || stats != EventScorecardStats.DISABLED) {
            composite.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<EventScorecardStats>, stats)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || deleteScorecard != EventFeatureFlag.DISABLED) {
            composite.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<EventFeatureFlag>, deleteScorecard)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || addEntries != EventFeatureFlag.DISABLED) {
            composite.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<EventFeatureFlag>, addEntries)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || removeEntries != EventFeatureFlag.DISABLED) {
            composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<EventFeatureFlag>, removeEntries)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || adjustStartingScores != EventFeatureFlag.DISABLED) {
            composite.encodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<EventFeatureFlag>, adjustStartingScores)
        }
        // The default is true, so only false is written unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || !isRegistrationRequired) {
            composite.encodeBooleanElement(descriptor, 5, isRegistrationRequired)
        }
        // Always written with no default check, which keeps the required key present even when its
        // value is null.
        composite.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.maxTeamSize)
        composite.endStructure(descriptor)
    }

    /**
     * The model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
