/*
 * Renders the scorecard recap top app bar. It reads the view model's topAppBarState LiveData as
 * Compose state and passes that state to ScorecardRecapTopAppBar. The constructor's activity,
 * navigator and handler objects are passed along with it, together with the view model's share and
 * menu callbacks. Each recomposition reads the latest observed value, so the bar follows every new
 * state the LiveData emits.
 */
package com.fenvilin.android.screens.scorecard.recap

import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import appbar.ScorecardRecapTopAppBar
import badge.BadgeActions
import jalneto.BadgeClickHandler
import nav.ScreenNavController
import scorecard.recap.WeltaZoTopAppBarState

public class WeltaZoContent(
    public val viewModel: WeltaZoViewModel,
    public val animationScope: q,
    public val activity: Activity,
    public val navigator: ScreenNavController,
    public val layoutState: BadgeActions,
    public val shareHandler: BadgeClickHandler,
) {
    @Composable
    public operator fun invoke() {
        // observeAsState returns WeltaZoTopAppBarState(false, false) until the LiveData holds a
        // value, so the bar can be drawn before the first state arrives.
        val topAppBarState: WeltaZoTopAppBarState =
                viewModel.topAppBarState.observeAsState(WeltaZoTopAppBarState(false, false)).value
        // The view model callbacks are passed as method references, and the final argument is
        // passed as null.
        ScorecardRecapTopAppBar(this.animationScope, topAppBarState, this.activity, this.navigator,
                this.layoutState, this.shareHandler,
                viewModel::onShareScorecardImageClicked,
                viewModel::onShareLongClick,
                viewModel::onShareDoubleClick,
                viewModel::onMenuBarsClicked, null)
    }
}
