// Uses the published-internal helpers of kotlinx.serialization, as plugin-generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rating.model

import com.fenvilin.android.networking.api.course.requests.ReportRatingRequest.Reason
import com.fenvilin.android.networking.api.events.models.DivisionType
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import app.events.models.EventCheckInSettings
import com.fenvilin.android.networking.api.events.models.EventExtraType
import com.fenvilin.android.networking.api.events.models.EventGradient
import com.fenvilin.android.networking.api.events.models.EventRegistration
import com.fenvilin.android.networking.api.events.models.EventRegistration.TeamDetails.RegisterAs
import com.fenvilin.android.networking.api.events.models.EventRound
import com.fenvilin.android.networking.api.events.models.EventRound.State.StartRound.ScorecardCreation.AppFeatureRequirements
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring.CardCreationStyle
import com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat
import com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat
import com.fenvilin.android.networking.api.events.models.EventStaffRole
import app.events.models.EventStatus
import com.fenvilin.android.networking.api.events.models.EventType
import app.events.models.CheckInTypeUnknown
import app.events.models.NotAvailable
import app.events.models.NextStepsUnknown
import app.events.models.RoundStateUnknown
import app.events.models.UnknownVariant
import app.events.models.WillAutoCheckInVariant
import app.events.models.NotRegistered
import app.events.registration.NewTeamEntry
import app.events.registration.RegisteredTeamEntry
import app.events.registration.SinglesEntry
import app.events.registration.EventEntry
import app.events.registration.EventRegistrantIdentifierSerializer
import app.events.registration.EventRegistrantIdentifier
import app.events.registration.PlayerIdentifierSerializer
import app.events.registration.PlayerIdentifier
import app.events.registration.UserIdentifierSerializer
import app.events.registration.UserIdentifier
import app.events.registration.CheckInIdentifier
import app.events.registration.NewTeamSerializer
import app.events.registration.RegisteredTeamEntrySerializer
import app.events.registration.SinglesEntrySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/** Creates, on each call, the serializer of the type selected by [id]. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class SerializerProvider(@JvmField val id: Int) : () -> Any {
    /**
     * Every call builds a fresh serializer and nothing is cached. Ids 0 to 28 each select one
     * fixed type. Any other id, negatives included, falls through to the else branch, which builds
     * the EventEntry sealed serializer. The result is typed Any, so the caller must cast it to the
     * KSerializer of the type behind that id.
     */
    override fun invoke(): Any = when (id) {
        // createMarkedEnumSerializer takes a serial name, the constants in declaration order, one
        // wire name per constant and one annotation array per constant, all matched by position.
        // Here the five names line up with PROFANITY through OTHER, the same strings as the
        // @SerialName annotations on Reason. Reordering the enum without reordering this list
        // would change what each constant encodes to.
        0 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.course.requests.ReportRatingRequest.Reason",
            Reason.values(), arrayOf("profanity", "harassment-abusive-speech",
                "personal-information-included", "not-a-course-review", "other"), arrayOf(null, null, null, null, null))
        // The name and annotation arrays must have as many entries as DivisionType.values() and
        // follow the same order.
        1 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.DivisionType",
            DivisionType.values(), arrayOf("pdga", "custom"), arrayOf(null, null))
        // The tenth name is null. The library then falls back to that constant's Kotlin name as
        // its serial name.
        2 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.Icon",
            EventAdminAction.Icon.values(), arrayOf("notification-message", "copy", "settings-cog",
                "user-group", "ranking-star", "exit-link-export", "league-home", "dashboard", "edit", null),
            arrayOf(null, null, null, null, null, null, null, null, null, null))
        // As with Icon, the last of the eleven names is null, so the final Type constant is
        // encoded by its Kotlin name. The all-null annotation array means no constant carries
        // extra serial annotations.
        3 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.Type",
            EventAdminAction.Type.values(), arrayOf("send-urgent-alert", "manage-leaderboard",
                "manage-participants", "manage-cards", "event-home", "league-home", "cancel-or-delete-event",
                "complete-event", "cards-and-leaderboard", "edit-league-event-detail", null),
            arrayOf(null, null, null, null, null, null, null, null, null, null, null))
        // Decoding maps a wire string to a constant through these names, so a string not in the
        // list matches no constant.
        4 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.UrlOpenType",
            EventAdminAction.UrlOpenType.values(), arrayOf("in-app", "external"),
            arrayOf(null, null))
        // Two names in declaration order, the required case first and then the optional one.
        5 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventCheckInSettings.RegistrationRequirement",
            EventCheckInSettings.RegistrationRequirement.values(), arrayOf("require-registration",
                "optional-registration"), arrayOf(null, null))
        // ObjectSerializer writes the singleton as an empty structure. On decode it returns the
        // same CheckInTypeUnknown instance, so identity checks against it hold. The empty array
        // means the object has no class annotations.
        6 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.EventCheckInType.Unknown",
            CheckInTypeUnknown, emptyArray())
        // Eleven entries, with a null in last place, so the final EventExtraType constant keeps
        // its Kotlin name on the wire.
        7 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventExtraType",
            EventExtraType.values(), arrayOf("ace-pool", "beginner-friendly", "charity", "drinking-water",
                "female-friendly", "glow-round", "junior-friendly", "parking", "restrooms", "bag-tags", null),
            arrayOf(null, null, null, null, null, null, null, null, null, null, null))
        // Two gradient directions, matched by position to the two Type constants.
        8 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventGradient.Type",
            EventGradient.Type.values(), arrayOf("to-top-right", "to-bottom-right"),
            arrayOf(null, null))
        // Same pattern as id 6: decoding yields the shared NotAvailable object.
        9 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.EventHandicap.NotAvailable",
            NotAvailable, emptyArray())
        // Another empty-structure singleton, which decodes to NextStepsUnknown.
        10 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.EventNextSteps.Unknown",
            NextStepsUnknown, emptyArray())
        // Maps the two RegisterAs constants to "individual" and "team".
        11 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRegistration.TeamDetails.RegisterAs",
            RegisterAs.values(), arrayOf("individual", "team"), arrayOf(null, null))
        // The waitlist Type enum has four names, from "off" to "pool", in declaration order.
        12 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.WaitlistDetails.Type",
            EventRegistration.FenviLin.WaitlistDetails.Type.values(), arrayOf("off", "event", "division",
                "pool"), arrayOf(null, null, null, null))
        // A single-constant enum still needs one-entry name and annotation arrays.
        13 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.StartRound.ScorecardCreation.AppFeatureRequirements",
            AppFeatureRequirements.values(), arrayOf("team-registrant-selection"), arrayOf(null))
        // Decodes to the shared RoundStateUnknown object.
        14 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.Unknown",
            RoundStateUnknown, emptyArray())
        // The third name is null, so the last waiting status is encoded by its Kotlin name.
        15 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingForTd.WaitingStatus",
            EventRound.State.WaitingForTd.WaitingStatus.values(), arrayOf("td-will-create-cards",
                "td-will-give-instructions", null), arrayOf(null, null, null))
        // The two waiting statuses, in declaration order.
        16 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingToStartRound.WaitingStatus",
            EventRound.State.WaitingToStartRound.WaitingStatus.values(), arrayOf("must-complete-previous-round",
                "already-playing-another-round"), arrayOf(null, null))
        // The two flag values, "enabled" and "disabled", matched by position.
        17 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag",
            EventFeatureFlag.values(), arrayOf("enabled", "disabled"), arrayOf(null, null))
        // EventScorecardStats is an enum in its own right, so it is serialized directly rather
        // than through a nested type.
        18 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScorecardStats",
            EventScorecardStats.values(), arrayOf("deferred", "disabled"), arrayOf(null, null))
        // The two card-creation styles, matched by position.
        19 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.CardCreationStyle",
            CardCreationStyle.values(), arrayOf("players-or-staff", "staff-only"), arrayOf(null, null))
        // The two play formats, matched by position.
        20 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat",
            PlayFormat.values(), arrayOf("singles", "teams"), arrayOf(null, null))
        // Three start formats, so both arrays have three entries.
        21 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat",
            StartFormat.values(), arrayOf("shotgun", "tee-times", "flex-start"), arrayOf(null, null, null))
        // Five staff roles, with "other" last.
        22 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventStaffRole",
            EventStaffRole.values(), arrayOf("tournament-director", "assistant-tournament-director",
                "staff", "volunteer-coordinator", "other"), arrayOf(null, null, null, null, null))
        // Two status types, "canceled" and "none".
        23 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventStatus.Type",
            EventStatus.Type.values(), arrayOf("canceled", "none"), arrayOf(null, null))
        // Ten event types, so the annotation array also holds ten nulls.
        24 -> createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventType",
            EventType.values(), arrayOf("league", "tournament", "putting-league", "clean-up",
                "clinic", "concert", "wedding", "party", "sports", "other"), arrayOf(null, null, null, null, null, null,
                null, null, null, null))
        // Decodes to the shared NotRegistered object.
        25 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.RegistrationStatus.NotRegistered",
            NotRegistered, emptyArray())
        // Id 26 shares its pattern with id 27 below but yields a different singleton,
        // UnknownVariant.
        26 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.RoundCheckIn.Unknown",
            UnknownVariant, emptyArray())
        // Decodes to the shared WillAutoCheckInVariant object.
        27 -> ObjectSerializer("com.fenvilin.android.networking.api.events.models.RoundCheckIn.WillAutoCheckIn",
            WillAutoCheckInVariant, emptyArray())
        // SealedClassSerializer pairs each subclass with the serializer at the same position, so
        // the class and serializer arrays must stay in the same order. The discriminator is the
        // serial name of each subclass serializer's descriptor, and decoding picks the subclass by
        // that name. A subclass not listed can be neither encoded nor decoded through this
        // serializer. The else branch below follows the same scheme for EventEntry and its three
        // entry types.
        28 -> SealedClassSerializer<CheckInIdentifier>("com.fenvilin.android.networking.api.events.requests.CheckInRequest.Identifier",
            CheckInIdentifier::class, arrayOf(EventRegistrantIdentifier::class, PlayerIdentifier::class,
                UserIdentifier::class), arrayOf(EventRegistrantIdentifierSerializer, PlayerIdentifierSerializer,
                UserIdentifierSerializer), emptyArray())
        else -> SealedClassSerializer<EventEntry>("com.fenvilin.android.networking.api.events.requests.CreateEventScorecardRequest.Entry",
            EventEntry::class, arrayOf(NewTeamEntry::class, RegisteredTeamEntry::class, SinglesEntry::class),
            arrayOf(NewTeamSerializer, RegisteredTeamEntrySerializer, SinglesEntrySerializer), emptyArray())
    }
}
