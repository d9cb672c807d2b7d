/*
 * A serializable RelativeScore variant that holds a starting score and a training round count,
 * with value-based equality, hashing and text form.
 */
package app.events.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Available extends RelativeScore {
    public static final AvailableCompanion Companion = new AvailableCompanion();
    public final int startingScore;
    public final int trainingRoundCount;

    // Deserialization constructor: seen is the bitmask of fields present in the input.
    public Available(int seen, int startingScore, int trainingRoundCount) {
        // Both low bits must be set, one per required field; for example seen = 1 gives 1 & 3 = 1,
        // so it reports trainingRoundCount as missing.
        if (3 != (seen & 3)) {
            // throwMissingFieldException always throws, so the throw that follows is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EventHandicapAvailableSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startingScore = startingScore;
        this.trainingRoundCount = trainingRoundCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Available)) {
            return false;
        }
        Available available = (Available) o;
        if (this.startingScore != available.startingScore) {
            return false;
        }
        return this.trainingRoundCount == available.trainingRoundCount;
    }

    @Override
    public final int hashCode() {
        // Uses 31 * startingScore + trainingRoundCount, matching equals; for example (2, 5) hashes
        // to 62 + 5 = 67.
        return Integer.hashCode(this.trainingRoundCount) + (Integer.hashCode(this.startingScore) * 31);
    }

    @Override
    public final String toString() {
        return "Available(startingScore=" + this.startingScore + ", trainingRoundCount=" + this.trainingRoundCount + ")";
    }
}
