/*
 * Value object for the step counting prompt with a single boolean, showStopAsking. equals,
 * hashCode and toString override Object's versions without annotations because their signatures
 * match.
 */
package app.ui.dialogs;

public final class StepCountingPromptDialogState {
    public final boolean showStopAsking;

    public StepCountingPromptDialogState(boolean showStopAsking) {
        this.showStopAsking = showStopAsking;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepCountingPromptDialogState)) {
            return false;
        }
        return this.showStopAsking == ((StepCountingPromptDialogState) obj).showStopAsking;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals on the single
        // flag.
        return Boolean.hashCode(this.showStopAsking);
    }

    public String toString() {
        return "StepCountingPromptDialogState(showStopAsking=" + this.showStopAsking + ")";
    }
}
