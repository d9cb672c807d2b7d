/*
 * Immutable value describing the onboarding progress bar: the current progress number and whether
 * the notification step is hidden. Equality, hashing and the text form all use both fields, so two
 * instances built from the same pair are interchangeable, and changing either field gives an
 * unequal state.
 */
package compose.state;

public final class FirstTimeOnboardingProgressBarState {
    /** How the progress bar's disc moves to the new step: on, back, or not at all. */
    public enum AnimType { NONE, FORWARD, BACKWARD }

    public final boolean hideNotificationStep;
    public final int progress;

    public FirstTimeOnboardingProgressBarState(int progress, boolean hideNotificationStep) {
        this.progress = progress;
        this.hideNotificationStep = hideNotificationStep;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstTimeOnboardingProgressBarState)) {
            return false;
        }
        FirstTimeOnboardingProgressBarState firstTimeOnboardingProgressBarState = (FirstTimeOnboardingProgressBarState) obj;
        if (this.progress == firstTimeOnboardingProgressBarState.progress && this.hideNotificationStep == firstTimeOnboardingProgressBarState.hideNotificationStep) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash is 31 times progress plus the flag's hash; e.g. progress 2 with the flag false
        // gives 62 + 1237 = 1299.
        return Boolean.hashCode(this.hideNotificationStep) + (Integer.hashCode(this.progress) * 31);
    }

    public final String toString() {
        return "FirstTimeOnboardingProgressBarState(progress=" + this.progress + ", hideNotificationStep=" + this.hideNotificationStep + ")";
    }
}
