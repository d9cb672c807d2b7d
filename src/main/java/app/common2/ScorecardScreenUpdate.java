/*
 * Receives each emitted home stats wrapper, stores it as the HomeViewModel's monthly stats, then
 * has the view model push its UI state, returning Unit at once.
 */
package app.common2;

import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao;
import com.fenvilin.android.screens.home.HomeViewModel;
import Ii.b_2;
import kotlin.Unit;
import uk.e_2;

public final class ScorecardScreenUpdate implements e_2 {
    public final HomeViewModel viewModel;

    public ScorecardScreenUpdate(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, b_2 continuation) {
        ScorecardEntryDao.HomeStatsDataWrapper homeStatsDataWrapper = (ScorecardEntryDao.HomeStatsDataWrapper) obj;
        HomeViewModel homeViewModel = this.viewModel;
        // Stored before the push so the rebuilt UI state already sees the new stats.
        homeViewModel.monthlyStats = homeStatsDataWrapper;
        homeViewModel.pushUiState();
        return Unit.INSTANCE;
    }
}
