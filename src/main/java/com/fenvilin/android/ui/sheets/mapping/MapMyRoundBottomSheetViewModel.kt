package com.fenvilin.android.ui.sheets.mapping

import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import braze.BrazeManager
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.managers.permissions.PermissionHandler
import d2.D_2
import app.dialog2.YesNoDialogState
import events.EventChannel
import kotlinx.coroutines.launch
import app.solravel.SolraVelBottomSheetViewState
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider

/**
 * Bottom-sheet state for mapping a round; every published state is rebuilt from the private fields
 * below.
 */
class MapMyRoundBottomSheetViewModel(
    private val scorecardRepository: ScorecardRepository,
    private val permissionHandler: PermissionChecker,
    private val dataStoreRepository: DataStoreRepository,
    private val accountHandler: AccountHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    private val contextWrapper: ResourceStringProvider,
    private val roundId: Int?,
    private val mixpanelEventSource: MixpanelEventSource?
) : ViewModel() {
    val stateHolder = D_2<SolraVelBottomSheetViewState>()

    val eventChannel = EventChannel<SolraVelBottomSheetEvent>()

    private var isLoading = false
    private var hasScorecard = false

    private var locationPermissionType = PermissionHandler.LocationPermissionType.NONE

    private var hasLocationPermission = false
    private var isRoundStarted = false
    private var locationState: YesNoDialogState? = null
    /**
     * Constant, so allowSwipeDismiss in every published state is always true.
     */
    private val isMapEnabled = true

    /**
     * Three separate launches run the observers concurrently; viewModelScope cancels all of them
     * when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { observePendingViewModel() }
        viewModelScope.launch { observeLabel() }
        viewModelScope.launch { observeLabelUpdates() }
    }

    /**
     * Account flags are re-read on every call rather than cached, so each publish reflects the
     * current account.
     */
    private fun publishState() = stateHolder.j(
        SolraVelBottomSheetViewState(
            allowSwipeDismiss = isMapEnabled,
            hasAccount = accountHandler.hasActiveSubscription(),
            showEnableButton = !hasLocationPermission,
            showLocationPermissionRequest = isRoundStarted,
            dismissTrigger = hasScorecard,
            showProFeatureFirst = accountHandler.isProAccount(),
            yesNoDialogState = locationState,
        )
    )
}
