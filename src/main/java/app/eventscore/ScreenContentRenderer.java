/*
 * Captures a ScoringSettingsBottomSheetState, 37 callbacks and four int flags at construction. On
 * each invoke it passes them all, with the composer it is given, to
 * ScorecardScreenKt.RenderScorecardScreen. The fields are declared alphabetically, but constructor
 * parameters and call arguments share one positional order. That order, not the field names,
 * decides which callback fills which slot. The only value it computes is the first flag with its
 * lowest bit set.
 */
package app.eventscore;

import kotlin.Unit;

public final class ScreenContentRenderer implements Si.n_2 {
    /**
     * All four flags reach the render call through b0.b_2.s in invoke. Only $changed is altered
     * first, by OR-ing in 1.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;
    /**
     * Field names need not match the render call's slots. For example, the field badgeAction holds
     * valueCallback12 and goes 35th among the callbacks, right after editAction.
     */
    public final Si.a_2 acceptAction;
    public final Si.k_2 badgeAction;
    public final Si.k_2 badgeContent;
    public final Si.k_2 badgeItemsContent;
    public final Si.k_2 bottomBarContent;
    public final Si.a_2 cancelAction;
    public final Si.k_2 chipContent;
    public final Si.a_2 columnContent;
    public final Si.a_2 confirmAction;
    public final Si.a_2 detailsAction;
    public final Si.a_2 dismissAction;
    public final Si.a_2 editAction;
    public final Si.a_2 emptyStateAction;
    public final Si.a_2 emptyStateContent;
    public final Si.a_2 footerAction;
    public final Si.k_2 gridContent;
    public final Si.a_2 headerAction;
    public final Si.k_2 headerContent;
    public final Si.a_2 iconContent;
    public final Si.a_2 leadingAction;
    public final Si.a_2 listContent;
    public final Si.a_2 loadingContent;
    public final Si.a_2 menuAction;
    public final Si.k_2 menuContent;
    public final Si.a_2 overflowAction;
    public final Si.a_2 rowContent;
    public final Si.a_2 sectionContent;
    public final Si.a_2 secondaryAction;
    public final Si.a_2 sheetAction;
    public final Si.k_2 sheetContent;
    /**
     * Passed first to the render call, and stored without a null check.
     */
    public final ScoringSettingsBottomSheetState state;
    public final Si.k_2 stickyHeaderContent;
    public final Si.a_2 subtitle;
    public final Si.k_2 tabContent;
    public final Si.k_2 tabItemsContent;
    public final Si.a_2 title;
    public final Si.a_2 topBarContent;
    public final Si.a_2 trailingAction;

    /**
     * Each parameter is stored in the field that invoke later passes at the same position. Adding
     * a parameter therefore means adding a field, an assignment and an argument at matching places
     * in all three lists.
     */
    public ScreenContentRenderer(
        ScoringSettingsBottomSheetState scoringSettingsBottomSheetState,
        Si.a_2 actionCallback,
        Si.a_2 actionCallback2,
        Si.a_2 actionCallback3,
        Si.k_2 valueCallback,
        Si.a_2 actionCallback4,
        Si.a_2 actionCallback5,
        Si.a_2 actionCallback6,
        Si.a_2 actionCallback7,
        Si.a_2 actionCallback8,
        Si.a_2 actionCallback9,
        Si.a_2 actionCallback10,
        Si.k_2 valueCallback2,
        Si.a_2 actionCallback11,
        Si.a_2 actionCallback12,
        Si.a_2 actionCallback13,
        Si.a_2 actionCallback14,
        Si.a_2 actionCallback15,
        Si.a_2 actionCallback16,
        Si.k_2 valueCallback3,
        Si.k_2 valueCallback4,
        Si.k_2 valueCallback5,
        Si.k_2 valueCallback6,
        Si.k_2 valueCallback7,
        Si.k_2 valueCallback8,
        Si.a_2 actionCallback17,
        Si.a_2 actionCallback18,
        Si.k_2 valueCallback9,
        Si.k_2 valueCallback10,
        Si.k_2 valueCallback11,
        Si.a_2 actionCallback19,
        Si.a_2 actionCallback20,
        Si.a_2 actionCallback21,
        Si.a_2 actionCallback22,
        Si.a_2 actionCallback23,
        Si.k_2 valueCallback12,
        Si.a_2 actionCallback24,
        Si.a_2 actionCallback25,
        int i,
        int i2,
        int i3,
        int i4) {
        // Assignments follow the parameter list one to one, from state, through actionCallback
        // into title, to actionCallback25 into cancelAction.
        this.state = scoringSettingsBottomSheetState;
        this.title = actionCallback;
        this.subtitle = actionCallback2;
        this.iconContent = actionCallback3;
        this.badgeItemsContent = valueCallback;
        this.headerAction = actionCallback4;
        this.secondaryAction = actionCallback5;
        this.trailingAction = actionCallback6;
        this.confirmAction = actionCallback7;
        this.dismissAction = actionCallback8;
        this.emptyStateAction = actionCallback9;
        this.leadingAction = actionCallback10;
        this.headerContent = valueCallback2;
        this.listContent = actionCallback11;
        this.rowContent = actionCallback12;
        this.columnContent = actionCallback13;
        this.sectionContent = actionCallback14;
        this.topBarContent = actionCallback15;
        this.emptyStateContent = actionCallback16;
        this.chipContent = valueCallback3;
        this.gridContent = valueCallback4;
        this.stickyHeaderContent = valueCallback5;
        this.menuContent = valueCallback6;
        this.badgeContent = valueCallback7;
        this.tabContent = valueCallback8;
        this.menuAction = actionCallback17;
        this.loadingContent = actionCallback18;
        this.tabItemsContent = valueCallback9;
        this.bottomBarContent = valueCallback10;
        this.sheetContent = valueCallback11;
        this.sheetAction = actionCallback19;
        this.footerAction = actionCallback20;
        this.overflowAction = actionCallback21;
        this.detailsAction = actionCallback22;
        this.editAction = actionCallback23;
        this.badgeAction = valueCallback12;
        this.acceptAction = actionCallback24;
        this.cancelAction = actionCallback25;
        // i to i4 become $changed to $changed3 in order.
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
        this.$changed3 = i4;
    }

    /**
     * Can be called many times. Each call re-reads the same final fields, so it always renders
     * with the captured values and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a b0.h_2 or null, or a ClassCastException is thrown before anything renders.
        // obj2 is then unboxed and discarded, so it must be a non-null Integer even though its
        // value is never read.
        b0.h_2 composer = (b0.h_2) obj;
        ((Integer) obj2).intValue();
        // Argument order is state, then the 37 callbacks in constructor order, then the composer,
        // then the four flags. If $changed is 6, the first flag handed to b0.b_2.s is 7; if it is
        // 7, it stays 7, because bit 0 is already set.
        ScorecardScreenKt.RenderScorecardScreen(
            this.state,
            this.title,
            this.subtitle,
            this.iconContent,
            this.badgeItemsContent,
            this.headerAction,
            this.secondaryAction,
            this.trailingAction,
            this.confirmAction,
            this.dismissAction,
            this.emptyStateAction,
            this.leadingAction,
            this.headerContent,
            this.listContent,
            this.rowContent,
            this.columnContent,
            this.sectionContent,
            this.topBarContent,
            this.emptyStateContent,
            this.chipContent,
            this.gridContent,
            this.stickyHeaderContent,
            this.menuContent,
            this.badgeContent,
            this.tabContent,
            this.menuAction,
            this.loadingContent,
            this.tabItemsContent,
            this.bottomBarContent,
            this.sheetContent,
            this.sheetAction,
            this.footerAction,
            this.overflowAction,
            this.detailsAction,
            this.editAction,
            this.badgeAction,
            this.acceptAction,
            this.cancelAction,
            composer,
            b0.b_2.s(this.$changed | 1),
            b0.b_2.s(this.$changed1),
            b0.b_2.s(this.$changed2),
            b0.b_2.s(this.$changed3));
        // Any result from RenderScorecardScreen is not used.
        return Unit.INSTANCE;
    }
}
