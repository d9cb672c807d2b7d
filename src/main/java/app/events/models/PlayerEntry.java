/*
 * Base for serializable participant entries; its accessors branch with instanceof over four
 * subclasses, Player2, UserRegistrant, TeamRegistrant and User, and read the matching field from
 * each, so callers get one view of any entry. The accessors that cover all four kinds throw
 * NoWhenBranchMatchedException for any other subclass. getHandle, getPhone and getRegistrantId
 * instead return null for every kind they don't list. EventParticipantSerializer handles the
 * encoding of the hierarchy. A new subclass needs a branch in each accessor, or the exhaustive
 * ones will throw for it.
 */
package app.events.models;

import app.events.registration.CheckInIdentifier;
import app.events.registration.EventRegistrantIdentifier;
import app.events.registration.PlayerIdentifier;
import app.events.registration.UserIdentifier;

import com.fenvilin.android.networking.api.events.models.EventPlayer;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.Serializable;

@Serializable(with = EventParticipantSerializer.class)
public abstract class PlayerEntry {
    public static final PlayerEntryCompanion Companion = new PlayerEntryCompanion();

    /**
     * Returns the event check-in ID of either registrant kind; Player2 and User give null, and any
     * other subclass throws.
     */
    public final String getEmail() {
        if (this instanceof Player2) {
            return null;
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).getEventCheckInId();
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).getEventCheckInId();
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public final String getHandle() {
        if (this instanceof User) {
            return "@" + ((User) this).getUsername();
        }
        if (this instanceof UserRegistrant) {
            return "@" + ((UserRegistrant) this).getUsername();
        }
        return null;
    }

    /**
     * Returns the division of UserRegistrant or TeamRegistrant and null for every other kind,
     * without throwing.
     */
    public final String getPhone() {
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).getDivision();
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).getDivision();
        }
        return null;
    }

    /**
     * True only when a registrant is eligible for reentry; Player2 and User are always false, and
     * unknown subclasses throw.
     */
    public final boolean isActive() {
        if (this instanceof Player2) {
            return false;
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).isEligibleForReentry();
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).isEligibleForReentry();
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return false;
    }

    /**
     * Returns the eventRegistrantId of either registrant kind and null for Player2, User or any
     * other subclass.
     */
    public final String getRegistrantId() {
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).getEventRegistrantId();
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).getEventRegistrantId();
        }
        return null;
    }

    /**
     * Each kind answers with its own key: the player ID, the event registrant ID for both
     * registrant kinds, or the user ID. getIdentifier wraps the same values, so the two must
     * change together.
     */
    public final String getId() {
        if (this instanceof Player2) {
            return ((Player2) this).getPlayerId();
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).getEventRegistrantId();
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).getEventRegistrantId();
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((User) this).getUserId();
    }

    /**
     * TeamRegistrant answers with its team name; every other kind uses its own name field.
     */
    public final String getName() {
        if (this instanceof Player2) {
            return ((Player2) this).name;
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).name;
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).getTeamName();
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((User) this).name;
    }

    /**
     * The division the entry asked for (divisionPreference); null when it named none.
     */
    public final String getDisplayName() {
        if (this instanceof Player2) {
            return ((Player2) this).getDivisionPreference();
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).getDivisionPreference();
        }
        if (this instanceof User) {
            return ((User) this).getDivisionPreference();
        }
        // TeamRegistrant is tested last here, so any subclass outside the four reaches this check
        // and throws.
        if (!(this instanceof TeamRegistrant)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((TeamRegistrant) this).getDivisionPreference();
    }

    /**
     * The photo URL of the entry, the image of its avatar; null when it has none.
     */
    public final String getIdentity() {
        if (this instanceof Player2) {
            return ((Player2) this).getPhotoUrl();
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).getPhotoUrl();
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).getPhotoUrl();
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((User) this).getPhotoUrl();
    }

    /**
     * Reads each kind's own status field, so every kind reports a status of the same
     * EventPlayer.Status type.
     */
    public final EventPlayer.Status getStatus() {
        if (this instanceof Player2) {
            return ((Player2) this).status;
        }
        if (this instanceof UserRegistrant) {
            return ((UserRegistrant) this).status;
        }
        if (this instanceof TeamRegistrant) {
            return ((TeamRegistrant) this).status;
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((User) this).status;
    }

    /**
     * Wraps the same value getId returns in a typed CheckInIdentifier: PlayerIdentifier,
     * EventRegistrantIdentifier for both registrant kinds, or UserIdentifier. Callers can then
     * tell which kind of ID it holds.
     */
    public final CheckInIdentifier getIdentifier() {
        if (this instanceof Player2) {
            return new PlayerIdentifier(((Player2) this).getPlayerId());
        }
        if (this instanceof UserRegistrant) {
            return new EventRegistrantIdentifier(((UserRegistrant) this).getEventRegistrantId());
        }
        if (this instanceof TeamRegistrant) {
            return new EventRegistrantIdentifier(((TeamRegistrant) this).getEventRegistrantId());
        }
        if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
        }
        return new UserIdentifier(((User) this).getUserId());
    }
}
