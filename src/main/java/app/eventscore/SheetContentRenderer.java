/*
 * Captures a WeltaZoMenuBottomSheetState, 19 callbacks and two int flags. On each invoke it
 * forwards them, with the given composer, to ComposeHelpersKt.RoundSettingsSheet. Constructor
 * parameters and call arguments follow one shared positional order, which differs from the
 * alphabetical field declarations. Positions, not names, therefore decide what goes where.
 */
package app.eventscore;

import app.context.ComposeHelpersKt;
import kotlin.Unit;

public final class SheetContentRenderer implements Si.n_2 {
    /**
     * $changed is sent with bit 0 set ($changed | 1, so 4 becomes 5), while $default is sent
     * unchanged. Both go through b0.b_2.s.
     */
    public final int $changed;
    public final int $default;
    public final Si.a_2 actionsContent;
    public final Si.a_2 bodyContent;
    public final Si.a_2 cancelAction;
    public final Si.a_2 confirmAction;
    public final Si.a_2 dismissAction;
    public final Si.a_2 extraContent;
    public final Si.a_2 footerContent;
    public final Si.a_2 headerContent;
    public final Si.a_2 iconContent;
    public final Si.a_2 leadingContent;
    /**
     * The only Si.k_2 field; the other 18 callbacks are Si.a_2. It is the 16th callback argument,
     * between onRefresh and extraContent.
     */
    public final Si.k_2 listContent;
    public final Si.a_2 onBack;
    public final Si.a_2 onRefresh;
    public final Si.a_2 onRetry;
    public final Si.a_2 overlayContent;
    public final Si.a_2 primaryAction;
    public final Si.a_2 secondaryAction;
    public final WeltaZoMenuBottomSheetState state;
    public final Si.a_2 titleContent;
    public final Si.a_2 trailingContent;

    /**
     * Stores each argument in the field that invoke passes at the same position. A new parameter
     * needs a field, an assignment and an argument added at matching places.
     */
    public SheetContentRenderer(
        WeltaZoMenuBottomSheetState weltaZoMenuBottomSheetState,
        Si.a_2 actionCallback,
        Si.a_2 actionCallback2,
        Si.a_2 actionCallback3,
        Si.a_2 actionCallback4,
        Si.a_2 actionCallback5,
        Si.a_2 actionCallback6,
        Si.a_2 actionCallback7,
        Si.a_2 actionCallback8,
        Si.a_2 actionCallback9,
        Si.a_2 actionCallback10,
        Si.a_2 actionCallback11,
        Si.a_2 actionCallback12,
        Si.a_2 actionCallback13,
        Si.a_2 actionCallback14,
        Si.a_2 actionCallback15,
        Si.k_2 valueCallback,
        Si.a_2 actionCallback16,
        Si.a_2 actionCallback17,
        Si.a_2 actionCallback18,
        int i,
        int i2) {
        this.state = weltaZoMenuBottomSheetState;
        this.primaryAction = actionCallback;
        this.secondaryAction = actionCallback2;
        this.dismissAction = actionCallback3;
        this.confirmAction = actionCallback4;
        this.cancelAction = actionCallback5;
        this.bodyContent = actionCallback6;
        this.iconContent = actionCallback7;
        this.titleContent = actionCallback8;
        this.trailingContent = actionCallback9;
        this.leadingContent = actionCallback10;
        this.footerContent = actionCallback11;
        this.headerContent = actionCallback12;
        this.onBack = actionCallback13;
        this.onRetry = actionCallback14;
        this.onRefresh = actionCallback15;
        this.listContent = valueCallback;
        this.extraContent = actionCallback16;
        this.actionsContent = actionCallback17;
        this.overlayContent = actionCallback18;
        // i becomes $changed and i2 becomes $default.
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a b0.h_2 or null, or a ClassCastException is thrown. obj2 is then unboxed
        // and dropped, so it must be a non-null Integer even though its value is never read.
        b0.h_2 composer = (b0.h_2) obj;
        ((Integer) obj2).intValue();
        ComposeHelpersKt.RoundSettingsSheet(
            this.state,
            this.primaryAction,
            this.secondaryAction,
            this.dismissAction,
            this.confirmAction,
            this.cancelAction,
            this.bodyContent,
            this.iconContent,
            this.titleContent,
            this.trailingContent,
            this.leadingContent,
            this.footerContent,
            this.headerContent,
            this.onBack,
            this.onRetry,
            this.onRefresh,
            this.listContent,
            this.extraContent,
            this.actionsContent,
            this.overlayContent,
            composer,
            b0.b_2.s(this.$changed | 1),
            b0.b_2.s(this.$default));
        // Returns Unit.INSTANCE after every call. Because the state and callbacks are final,
        // repeated calls pass the same arguments apart from the composer.
        return Unit.INSTANCE;
    }
}
