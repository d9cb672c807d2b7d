/*
 * Lets a user join an event's scorecard as a scorekeeper by entering a code. The etiquette flag is
 * mirrored from the preference store and sent with the load event. The continue action then
 * registers the code, syncs the repository, loads the scorecard and stores a score mode before
 * firing the navigation event. `scorekeeperCode` must be set before continuing, and `loadingState`
 * is true while that flow runs.
 */
package com.fenvilin.android.screens.event.scorekeeper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState
import generalpreferences.GeneralPreferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import scorekeepers.RegisterScorekeeperHandler
import settings.SettingsDataStore
import ui.ErrorState
import ui.Idle
import ui.LoadScorecardEvent
import ui.LoadingState
import ui.ResourceWrapper
import ui.ScorecardNavigationEvent

class EventScorekeepersViewModel(
    private val scorecardRepository: ScorecardRepository,
    private val accountHandler: AccountHandler,
    private val generalPreferencesDataStore: GeneralPreferencesDataStore,
    private val registerScorekeeperHandler: RegisterScorekeeperHandler,
    private val settingsDataStore: SettingsDataStore,
    private val resourceWrapper: ResourceWrapper
) : ViewModel() {

    val loadScorecardEvent = SingleLiveEvent<LoadScorecardEvent>()
    val scorecardNavigationEvent = SingleLiveEvent<ScorecardNavigationEvent>()

    /**
     * Set only by the init collector, so it holds the last value the preference flow emitted.
     */
    var etiquetteChecked = false

    val uiState = MutableLiveData<UiState?>(LoadingState)

    // Holds Idle until a failure replaces it with an ErrorState
    val errorState = MutableLiveData<Any>(Idle)
    val loadingState = MutableLiveData(false)
    /**
     * Passed unchanged to `register`, so an empty value is still sent.
     */
    var scorekeeperCode = ""

    init {
        // The collection runs until `viewModelScope` is cancelled, overwriting `etiquetteChecked`
        // with each emitted value.
        viewModelScope.launch(Dispatchers.Main) {
            generalPreferencesDataStore.getETiquetteChecked()
                .collect { checked ->
                    etiquetteChecked = checked
                }
        }
    }

    /**
     * Writes only to the store; `etiquetteChecked` changes only when the collector receives the
     * new value.
     */
    fun onEtiquetteCheckedChanged(checked: Boolean) {
        viewModelScope.launch {
            generalPreferencesDataStore.setEtiquetteChecked(checked)
        }
    }

    fun onLoadScorecardClicked() {
        viewModelScope.launch {
            loadScorecardEvent.postValue(LoadScorecardEvent(etiquetteChecked))
        }
    }

    fun onEtiqeutteContinueClicked() {
        viewModelScope.launch {
            loadingState.value = true
            val result = registerScorekeeperHandler.register(scorekeeperCode)

            val scorecardId = result.scorecardId
            // A result fails if `success` is false or it has no id; a null message falls back to
            // the default error text.
            if (!result.success || scorecardId == null) {
                errorState.value = ErrorState(result.errorMessage ?: resourceWrapper.getDefaultErrorMessage())
                loadingState.value = false
                return@launch
            }
            // Sync runs before `get`, so the lookup reads the repository after syncing.
            scorecardRepository.sync()

            val latestVersion = scorecardRepository.get(scorecardId)
            val latestScorecardHoleCount = latestVersion?.holeCount()
            // Either a missing scorecard or a null hole count ends the flow with the default
            // error.
            if (latestScorecardHoleCount == null || latestVersion == null) {
                errorState.value = ErrorState(resourceWrapper.getDefaultErrorMessage())
                loadingState.value = false
                return@launch
            }

            // Stored before navigating.
            settingsDataStore.setScoreMode(ScoreModeRowState.ScoringOptionType.SCORE_AFTER_THROW)

            scorecardNavigationEvent.value = ScorecardNavigationEvent(latestVersion)
            loadingState.value = false
        }
    }
}
