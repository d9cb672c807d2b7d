/*
 * Pairs a team size with a register-as value. A static child-serializer table supplies the
 * register-as serializer to the serialization code. The constructor rejects input that is missing
 * either field, and equals and hashCode both use both fields.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRegistration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TeamDetails {
    public static final BallCompanion Companion = new BallCompanion();
    public static final KSerializer[] childSerializers;
    public final int teamSize;
    public final EventRegistration.TeamDetails.RegisterAs registerAs;

    static {
        // Slot 0 stays null for the int teamSize; slot 1 holds RegisterAs's companion serializer
        // and is built once, when the class initializes.
        childSerializers = new KSerializer[]{null, EventRegistration.TeamDetails.RegisterAs.Companion.serializer()};
    }

    public TeamDetails(int seenMask, int teamSize, EventRegistration.TeamDetails.RegisterAs registerAs) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, EventRegistrationTeamDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.teamSize = teamSize;
        this.registerAs = registerAs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamDetails)) {
            return false;
        }
        TeamDetails teamDetails = (TeamDetails) other;
        if (this.teamSize != teamDetails.teamSize) {
            return false;
        }
        return this.registerAs == teamDetails.registerAs;
    }

    @Override
    public final int hashCode() {
        // teamSize * 31 plus registerAs's own hash; a team size of 4 contributes 124 before that
        // hash is added.
        return this.registerAs.hashCode() + (Integer.hashCode(this.teamSize) * 31);
    }

    @Override
    public final String toString() {
        return "TeamDetails(teamSize=" + this.teamSize + ", registerAs=" + this.registerAs + ")";
    }
}
