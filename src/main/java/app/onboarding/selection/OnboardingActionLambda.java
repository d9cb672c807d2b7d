/*
 * Captures the arguments of one of two composable calls so they can run later as a two-argument
 * action. The constructor used fixes variant: the row-state constructor sets 0 and the checkbox
 * constructor sets 1. Both share the item, callback, value and modifier fields. invoke casts its
 * first argument to the composer and forwards the stored fields to the matching composable, then
 * returns Unit.
 */
package app.onboarding.selection;

import app.actions.ComposeUtils2;
import app.options.CheckboxOption;
import app.ui3.AppHelpers;
import functions.TwoArgAction;
import functions.ValueCallback;
import kotlin.Unit;
import modifier.ComposeModifier;

public final class OnboardingActionLambda implements TwoArgAction {
    /**
     * 0 leads invoke to AppHelpers.SelectableItem, and any other value leads to
     * ComposeUtils2.CheckboxRow.
     */
    public final int variant;
    public final ValueCallback callback;
    /**
     * Holds an OnboardingSelectionRowState when variant is 0 and a CheckboxOption when it is 1.
     * invoke casts by variant, so item and variant must stay paired or the cast throws
     * ClassCastException.
     */
    public final Object item;
    public final long value;
    public final ComposeModifier modifier;

    public OnboardingActionLambda(ComposeModifier composeModifier, CheckboxOption checkboxOption, long j, ValueCallback valueCallback, int i) {
        this.variant = 1;
        this.modifier = composeModifier;
        this.item = checkboxOption;
        this.value = j;
        this.callback = valueCallback;
    }

    public OnboardingActionLambda(OnboardingSelectionRowState onboardingSelectionRowState, ValueCallback valueCallback, long j, ComposeModifier composeModifier, int i) {
        this.variant = 0;
        this.item = onboardingSelectionRowState;
        this.callback = valueCallback;
        this.value = j;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object extension2, Object receiverExtension) {
        b0.h_2 composer = (b0.h_2) extension2;

        switch (this.variant) {
            case 0:
                OnboardingSelectionRowState onboardingSelectionRowState = (OnboardingSelectionRowState) this.item;
                // The row path passes b0.b_2.s(3073) as the changed argument, while the checkbox
                // path below uses b0.b_2.s(1).
                int changedInt = b0.b_2.s(3073);
                AppHelpers.SelectableItem(onboardingSelectionRowState, this.callback, this.value, this.modifier, composer, changedInt);
                break;
            default:
                CheckboxOption checkboxOption = (CheckboxOption) this.item;
                int changedInt2 = b0.b_2.s(1);
                // The argument order differs from the row path: the modifier comes first and the
                // callback follows the value.
                ComposeUtils2.CheckboxRow(this.modifier, checkboxOption, this.value, this.callback, composer, changedInt2);
                break;
        }

        return Unit.INSTANCE;
    }
}
