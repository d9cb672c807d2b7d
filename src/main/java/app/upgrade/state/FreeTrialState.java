/*
 * Immutable ComposeHelpersKt subtype holding two subscription flags. Equality, hashing and text
 * are all built from both fields, so equal states always hash alike.
 */
package app.upgrade.state;

import app.context.ComposeHelpersKt;

public final class FreeTrialState extends ComposeHelpersKt {

    public final boolean isProcessingSubscription;
    public final boolean enableSubscriptionButton;

    public FreeTrialState(boolean isProcessingSubscription, boolean enableSubscriptionButton) {
        this.isProcessingSubscription = isProcessingSubscription;
        this.enableSubscriptionButton = enableSubscriptionButton;
    }

    /**
     * instanceof rejects null and every other type, including a NoFreeTrialState with the same
     * flags.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeTrialState)) {
            return false;
        }
        FreeTrialState freeTrialState = (FreeTrialState) other;
        if (
                this.isProcessingSubscription != freeTrialState.isProcessingSubscription
        ) {
            return false;
        }
        return this.enableSubscriptionButton == freeTrialState.enableSubscriptionButton;
    }

    public final int hashCode() {
        // Computed as 31 times the first hash plus the second. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so (true, false) hashes to 38161 + 1237 = 39398.
        int result = Boolean.hashCode(this.isProcessingSubscription) * 31;
        return Boolean.hashCode(this.enableSubscriptionButton) + result;
    }

    public final String toString() {
        return "FreeTrialState(isProcessingSubscription=" + this.isProcessingSubscription + ", enableSubscriptionButton=" + this.enableSubscriptionButton + ")";
    }

}
