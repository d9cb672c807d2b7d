/*
 * Holds a single boolean and, when invoked with a composer, forwards it to one of three
 * composables chosen by variant. Variant 0 uses RoundsInstructions, 1 uses ToggleIcon, and any
 * other value uses ToggleWithLabel.
 */
package app.solravel;

import app.compose.screens2.CommunityComponentsKt;
import app.stores.filters.ComposeHelpersKt;
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MappingSheetToggleLambda implements Function2 {
    public final int variant;
    public final boolean flag;

    /**
     * The third argument sets the variant, so callers pick the composable by passing 0, 1 or any
     * other number.
     */
    public MappingSheetToggleLambda(boolean z, int i, int i2) {
        this.variant = i2;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object extension, Object receiver) {
        b0.h_2 p1Composer = (b0.h_2) extension;

        // Every branch passes b0.b_2.s(1) as the changed value, and only the composable receiving
        // the flag differs.
        switch (this.variant) {
            case 0:
                int changedMasked = b0.b_2.s(1);
                MapMyRoundBottomSheetKt.RoundsInstructions(this.flag, p1Composer, changedMasked);
                break;
            case 1:
                int changedMasked2 = b0.b_2.s(1);
                ComposeHelpersKt.ToggleIcon(this.flag, p1Composer, changedMasked2);
                break;
            default:
                int changedMasked3 = b0.b_2.s(1);
                CommunityComponentsKt.ToggleWithLabel(this.flag, p1Composer, changedMasked3);
                break;
        }

        return Unit.INSTANCE;
    }
}
