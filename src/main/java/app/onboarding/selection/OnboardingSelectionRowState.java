/*
 * An immutable value for one selectable onboarding row, made of two integer resource ids, a
 * selected flag and an Experience key. equals and hashCode both cover all four fields. Two rows
 * built from the same values therefore compare equal and hash alike.
 */
package app.onboarding.selection;

import com.fenvilin.android.screens.onboarding.first.steps.ExperienceStepState;

import hashing.HashCombiner;

public final class OnboardingSelectionRowState {
    public final int iconRes;
    public final ExperienceStepState.Experience key;
    public final boolean isSelected;
    public final int titleRes;

    public OnboardingSelectionRowState(int i, int i2, boolean z, ExperienceStepState.Experience experienceStepState$Experience) {
        this.iconRes = i;
        this.titleRes = i2;
        this.isSelected = z;
        this.key = experienceStepState$Experience;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardingSelectionRowState) {
            // Compares the ints and the flag first, then calls key.equals on this row's key, so
            // this row must hold a non-null key.
            if (this.iconRes == ((OnboardingSelectionRowState) obj).iconRes && this.titleRes == ((OnboardingSelectionRowState) obj).titleRes && this.isSelected == ((OnboardingSelectionRowState) obj).isSelected && this.key.equals(((OnboardingSelectionRowState) obj).key)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from iconRes's hash times 31 and folds in titleRes and then isSelected through
        // HashCombiner, passing 31 to each step. It adds the key's hash last, so like equals it
        // needs a non-null key.
        return this.key.hashCode() + HashCombiner.combineBoolean(HashCombiner.combineHash(this.titleRes, Integer.hashCode(this.iconRes) * 31, 31), 31, this.isSelected);
    }

    public final String toString() {
        // Prints the fields in constructor order, for example
        // OnboardingSelectionRowState(iconRes=1, titleRes=2, isSelected=true, key=…).
        StringBuilder sb = new StringBuilder("OnboardingSelectionRowState(iconRes=");
        sb.append(this.iconRes);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(")");
        return sb.toString();
    }
}
