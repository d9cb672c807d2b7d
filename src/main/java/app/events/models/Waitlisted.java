/*
 * A serializable RegistrationRequirementBase variant that holds one waitlist position. Equality,
 * hashing and text form all depend on that single int.
 */
package app.events.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Waitlisted extends RegistrationRequirementBase {
    public static final WaitlistCompanion Companion = new WaitlistCompanion();

    // Deserialization constructor: seen is the bitmask of fields present in the input.
    public Waitlisted(int seen, int waitlistPosition) {
        // Bit 0 stands for the one required field; for example seen = 2 gives 2 & 1 = 0, so
        // waitlistPosition is reported missing.
        if (1 != (seen & 1)) {
            // throwMissingFieldException always throws, so the throw that follows is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RegistrationStatusWaitlistedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.waitlistPosition = waitlistPosition;
    }

    public final int waitlistPosition;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Waitlisted)) {
            return false;
        }
        Waitlisted waitlisted = (Waitlisted) o;
        return this.waitlistPosition == waitlisted.waitlistPosition;
    }

    @Override
    public final int hashCode() {
        // The hash is the position itself, so two Waitlisted values at position 3 both hash to 3,
        // consistent with equals.
        return Integer.hashCode(this.waitlistPosition);
    }

    @Override
    public final String toString() {
        return "Waitlisted(waitlistPosition=" + this.waitlistPosition + ")";
    }
}
