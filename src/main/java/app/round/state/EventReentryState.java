/*
 * Immutable round-state value that holds how many times an event has been played, the play limit
 * and two flags. Equality, hashing and text output are all built from these four fields.
 */
package app.round.state;

import hashing.HashCombiner;

public final class EventReentryState extends RoundState {

    public final int timesPlayed;
    public final int maxPlays;
    public final boolean isUnlimited;
    public final boolean isEnabled;

    public EventReentryState(int timesPlayed, int maxPlays, boolean isUnlimited, boolean isEnabled) {
        this.timesPlayed = timesPlayed;
        this.maxPlays = maxPlays;
        this.isUnlimited = isUnlimited;
        this.isEnabled = isEnabled;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch. A null or foreign
     * object fails the instanceof check and gives false.
     */
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventReentryState)) {
            return false;
        }
        EventReentryState eventReentryState = (EventReentryState) obj;
        if (this.timesPlayed != eventReentryState.timesPlayed) {
            return false;
        }
        if (this.maxPlays != eventReentryState.maxPlays) {
            return false;
        }
        if (this.isUnlimited != eventReentryState.isUnlimited) {
            return false;
        }
        if (this.isEnabled == eventReentryState.isEnabled) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Starts from the hash of timesPlayed times 31, folds in maxPlays and then isUnlimited,
        // and adds the hash of isEnabled. Equal objects share all four fields and so hash alike.
        return Boolean.hashCode(this.isEnabled) + hashing.HashCombiner.combineBoolean(HashCombiner.combineHash(this.maxPlays, Integer.hashCode(this.timesPlayed) * 31, 31), 31, this.isUnlimited);
    }

    public final String toString() {
        // Produces text such as EventReentryState(timesPlayed=2, maxPlays=3, isUnlimited=false,
        // isEnabled=true).
        StringBuilder t3 = new StringBuilder("EventReentryState(timesPlayed=" + this.timesPlayed + ", maxPlays=" + this.maxPlays + ", isUnlimited=");
        t3.append(this.isUnlimited);
        t3.append(", isEnabled=");
        t3.append(this.isEnabled);
        t3.append(")");
        return t3.toString();
    }
}
