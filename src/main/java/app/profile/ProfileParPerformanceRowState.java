/*
 * Immutable value pairing a percentage string with a list of row states, compared, hashed and
 * printed on both fields.
 */
package app.profile;

import java.util.ArrayList;

public final class ProfileParPerformanceRowState {
    public final String birdiePercentage;
    public final ArrayList performanceRowStates;

    /**
     * Both arguments must be non-null, because equals and hashCode call methods on them directly
     * and would throw NullPointerException.
     */
    public ProfileParPerformanceRowState(String str, ArrayList arrayList) {
        this.birdiePercentage = str;
        this.performanceRowStates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProfileParPerformanceRowState) {
            ProfileParPerformanceRowState profileParPerformanceRowState = (ProfileParPerformanceRowState) obj;
            // List equality is ArrayList.equals, so the elements must match one by one in the same
            // order.
            if (this.birdiePercentage.equals(profileParPerformanceRowState.birdiePercentage) && this.performanceRowStates.equals(profileParPerformanceRowState.performanceRowStates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a string hash h and a list hash L the result is h * 31 + L, with int overflow
        // wrapping silently.
        return this.performanceRowStates.hashCode() + (this.birdiePercentage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProfileParPerformanceRowState(birdiePercentage=" + this.birdiePercentage + ", performanceRowStates=" + this.performanceRowStates + ")";
    }
}
