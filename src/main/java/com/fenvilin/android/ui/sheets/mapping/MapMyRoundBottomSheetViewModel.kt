/*
 * Holds the state behind a round-mapping bottom sheet. Plain flag fields are combined by
 * publishState into one SolraVelBottomSheetViewState, which is posted on stateHolder, while
 * one-off events go out through eventChannel. Creating the view model starts three independent
 * coroutines in viewModelScope. The flags are ordinary vars, so a change reaches the view only
 * when publishState runs again.
 */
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
import androidx.lifecycle.MutableLiveData
import app.dialog2.YesNoDialogState
import events.EventChannel
import solravel.SolraVelEvent
import kotlinx.coroutines.launch
import app.solravel.SolraVelBottomSheetViewState
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider
import app.solravel.SolraVelBottomSheetState

class MapMyRoundBottomSheetViewModel(
    internal val scorecardRepository: ScorecardRepository,
    internal val permissionHandler: PermissionChecker,
    internal val dataStoreRepository: DataStoreRepository,
    private val accountHandler: AccountHandler,
    internal val mixpanelAnalytics: AnalyticsTracker,
    internal val brazeManager: BrazeManager,
    internal val contextWrapper: ResourceStringProvider,
    internal val roundId: Int?,
    internal val mixpanelEventSource: MixpanelEventSource?
) : ViewModel() {
    /** Builds the sheet's view model for its state (the sheet's scorecard id and analytics source). */
    fun interface Factory {
        fun create(state: SolraVelBottomSheetState): MapMyRoundBottomSheetViewModel
    }

    /**
     * Receives each snapshot built by publishState, and only from there.
     */
    val stateHolder = MutableLiveData<SolraVelBottomSheetViewState>()

    val eventChannel = EventChannel<SolraVelEvent>()

    @JvmField internal var isLoading = false
    internal var hasScorecard = false

    /**
     * Starts at NONE until a permission result is stored here.
     */
    @JvmField internal var locationPermissionType = PermissionHandler.LocationPermissionType.NONE

    /**
     * Inverted when published: while this is false the sheet shows the enable button.
     */
    internal var hasLocationPermission = false
    @JvmField internal var isRoundStarted = false
    /**
     * Passed into the view state as is, and null means no dialog state is sent.
     */
    internal var locationState: YesNoDialogState? = null
    /**
     * Always true, so allowSwipeDismiss is true in every published state.
     */
    private val isMapEnabled = true

    init {
        // Each task gets its own launch, so one that suspends does not hold up the others, and all
        // are cancelled when the view model is cleared.
        viewModelScope.launch { collectLocationPermission() }
        viewModelScope.launch { loadSolraVelEnabled() }
        viewModelScope.launch { trackSolraVelShown() }
    }

    /**
     * Uses postValue so it can be called from a background thread. Posts made before the main
     * thread runs collapse to the last one. The account checks are queried again on every call
     * rather than cached.
     */
    fun publishState() = stateHolder.postValue(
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
