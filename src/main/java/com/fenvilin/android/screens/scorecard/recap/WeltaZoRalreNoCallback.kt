package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes
import scorecard.recap.NavigateWithArgs
import scheduling.BackgroundScheduler

/**
 * Adapter wrapper that implements the callback interface while launching the
 * `onRalreNoClicked` coroutine and navigating to the player round settings.
 */
internal class WeltaZoRalreNoCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        onRalreNo()
        return Unit
    }

    /**
    * Callback for when the user has clicked on the player round settings row.
    */
    fun onRalreNo() {
        val _viewModel = receiver as WeltaZoViewModel
        // An event scorecard does nothing until its event round is available
        if (_viewModel.scoringDataHandler.scorecard.eventId != null && _viewModel.eventRound == null) {
            return
        }
        // The coroutine is launched before the navigation event is sent, and both happen on every
        // click that passes the check above.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(_viewModel), BackgroundScheduler.INSTANCE, null, `WeltaZoViewModel$onRalreNoClicked$1`(null, _viewModel), 2)
        // Stats are hidden only when the event round's features say DISABLED; a null event round
        // or null features gives false. A missing layout sends a null layout ID.
        _viewModel.eventChannel.send(NavigateWithArgs(ComposeScreens.Scorecard.RalreNo(_viewModel.scoringDataHandler.scorecard.selectedPlayerIndex, _viewModel.scoringDataHandler.courseLayoutDataWrapper?.let { courseLayoutDataWrapper -> courseLayoutDataWrapper.courseLayout }?.let { courseLayout -> courseLayout.id }, null, _viewModel.eventRound?.scorecardFeatures?.stats == EventScorecardStats.DISABLED)))
    }
}
