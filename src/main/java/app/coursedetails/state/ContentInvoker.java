/*
 * Defers drawing one labelled value: the stored icon, label, value and modifier are handed to one
 * of two scorecard composables when invoke runs with a composer, and variant picks which one.
 */
package app.coursedetails.state;

import ui.scorecard.ScorecardComposablesKt;
import app.scorecard.labels.ScorecardEntryUiKt;

public final class ContentInvoker implements functions.TwoArgAction {
    public final int variant;
    public final int icon;
    public final String label;
    public final String value;
    public final ui.ComposeModifier modifier;

    public ContentInvoker(int icon, String label, String value, ui.ComposeModifier modifier, int changed, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 calls showTextWithLabel; any other value, such as 1 or -1, calls labeledEntry
        // with the same arguments in the same order, with the icon after the composer.
        switch (this.variant) {
            case 0: {
                runtime.Composer c = (runtime.Composer) composer;
                // The flags come from the constant 1, not from the changed argument of invoke.
                int x = runtime.ComposeFlags.updateChangedFlags(1);
                ScorecardComposablesKt.showTextWithLabel(this.modifier, this.label, this.value, c, this.icon, x);
                break;
            }
            default: {
                runtime.Composer c = (runtime.Composer) composer;
                int x = runtime.ComposeFlags.updateChangedFlags(1);
                ScorecardEntryUiKt.labeledEntry(this.modifier, this.label, this.value, c, this.icon, x);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
