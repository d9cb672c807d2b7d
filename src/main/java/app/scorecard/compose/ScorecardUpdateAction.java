/*
 * A no-argument action bound to one UpdateScorecardViewModel, whose effect depends on variant.
 * Variant 0 sets isMenuOpen, calls updateState and reports the SCORING_MENU source to analytics.
 * Any other variant clears isPromptShown and calls updateState.
 */
package app.scorecard.compose;

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics;
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScorecardUpdateAction implements Function0 {
    public final int variant;
    public final UpdateScorecardViewModel viewModel;

    public ScorecardUpdateAction(UpdateScorecardViewModel updateScorecardViewModel, int i) {
        this.variant = i;
        this.viewModel = updateScorecardViewModel;
    }

    @Override
    public final Object invoke() {
        // Read on every call but passed on only in variant 0.
        MixpanelEventSource mixpanelEventSource = MixpanelEventSource.SCORING_MENU;
        switch (this.variant) {
            case 0:
                UpdateScorecardViewModel updateScorecardViewModel = this.viewModel;
                // The flag is written before updateState runs, so updateState sees the new value.
                updateScorecardViewModel.isMenuOpen = true;
                updateScorecardViewModel.updateState();
                ((MixpanelAnalytics) updateScorecardViewModel.analytics).trackSource(mixpanelEventSource);
                return Unit.INSTANCE;
            default:
                UpdateScorecardViewModel updateScorecardViewModel2 = this.viewModel;
                updateScorecardViewModel2.isPromptShown = false;
                updateScorecardViewModel2.updateState();
                return Unit.INSTANCE;
        }
    }
}
