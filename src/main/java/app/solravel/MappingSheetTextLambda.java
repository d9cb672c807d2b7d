/*
 * Holds a label and a text and, when invoked with a composer, forwards both in that order to one
 * of two composables. Variant 0 uses MapMyRoundBottomSheetKt.LabeledText, and any other value uses
 * UiHelpers.LabeledValue.
 */
package app.solravel;

import app.util3.UiHelpers;
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MappingSheetTextLambda implements Function2 {
    public final int variant;
    public final String label;
    public final String text;

    /**
     * The fourth argument sets the variant, and label and text are kept in the order given.
     */
    public MappingSheetTextLambda(String str, String str2, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.text = str2;
    }

    @Override
    public final Object invoke(Object extension, Object receiver) {
        b0.h_2 p1Composer = (b0.h_2) extension;

        switch (this.variant) {
            case 0:
                // Variant 0 passes b0.b_2.s(7) as the changed value, while other variants pass
                // b0.b_2.s(1).
                int changedMasked = b0.b_2.s(7);
                MapMyRoundBottomSheetKt.LabeledText(this.label, this.text, p1Composer, changedMasked);
                break;
            default:
                int changedMasked2 = b0.b_2.s(1);
                UiHelpers.LabeledValue(this.label, this.text, p1Composer, changedMasked2);
                break;
        }

        return Unit.INSTANCE;
    }
}
