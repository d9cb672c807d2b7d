/*
 * Immutable ComposeHelpersKt subtype with the same two subscription flags and value semantics as
 * FreeTrialState, but a distinct type.
 */
package app.upgrade.state;

import app.context.ComposeHelpersKt;

public final class NoFreeTrialState extends ComposeHelpersKt {

    public final boolean isProcessingSubscription;
    public final boolean enableSubscriptionButton;

    public NoFreeTrialState(boolean isProcessingSubscription, boolean enableSubscriptionButton) {
        this.isProcessingSubscription = isProcessingSubscription;
        this.enableSubscriptionButton = enableSubscriptionButton;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A FreeTrialState with identical flags is still unequal, because the type check comes
        // first.
        if (!(other instanceof NoFreeTrialState)) {
            return false;
        }
        NoFreeTrialState noFreeTrialState = (NoFreeTrialState) other;
        if (
                this.isProcessingSubscription != noFreeTrialState.isProcessingSubscription
        ) {
            return false;
        }
        return this.enableSubscriptionButton == noFreeTrialState.enableSubscriptionButton;
    }

    public final int hashCode() {
        // Computed as 31 times the first hash plus the second, so (false, true) gives 1237 * 31 +
        // 1231 = 39578.
        int result = Boolean.hashCode(this.isProcessingSubscription) * 31;
        return Boolean.hashCode(this.enableSubscriptionButton) + result;
    }

    public final String toString() {
        return "NoFreeTrialState(isProcessingSubscription=" + this.isProcessingSubscription + ", enableSubscriptionButton=" + this.enableSubscriptionButton + ")";
    }
}
