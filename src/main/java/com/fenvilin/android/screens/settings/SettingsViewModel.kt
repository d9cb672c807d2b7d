/*
 * Keeps the settings screen's values in private fields and turns them into one
 * ContentState<SettingsScreenState>, which it publishes through the stateHolder LiveData starting
 * from Loading. On creation it launches the settings load on the main dispatcher and the Garmin
 * update collection on IO, and it records a settings view with the analytics tracker. Each handler
 * changes a field, usually after awaiting a DataStore write, and then rebuilds the whole state
 * with buildUiState. Garmin and TellaRix clicks go out as one-off events on eventBus rather than
 * as state. buildUiState reads the lateinit scorecard settings, so it must not run before
 * initializeSettings has assigned them.
 */
package com.fenvilin.android.screens.settings

import accountrequired.AccountRequiredState
import app.analytics.AnalyticsTracker
import app.analytics.ViewSettings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import app.ui.dialogs.ThemeSelectorDialogState
import events.EventChannel
import settings.GarminEvent
import settings.TellaRixEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.solravel.SolraVelBottomSheetState
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider
import rowstate.ChevronButtonRowState
import rowstate.SwitchRowState
import app.compose.screens.SettingsScreenState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.compose.screens.AuthDestination

class SettingsViewModel(
    private val playerRepository: PlayerRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val garminDeviceManager: GarminDeviceManager,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val permissionHandler: PermissionChecker,
    private val accountHandler: AccountHandler,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Every write replaces the whole screen state. Writes go through .value, which must be called
     * on the main thread, so each writer here runs on Dispatchers.Main.
     */
    val stateHolder = MutableLiveData<ScreenState>(Loading)
    val eventBus = EventChannel<AuthDestination>()

    /**
     * Holds SYSTEM until initializeSettings loads the stored choice. It selects both the theme row
     * subtitle and the dialog's starting selection.
     */
    private var darkModeSelection: DataStoreRepository.DarkModeSelection = DataStoreRepository.DarkModeSelection.SYSTEM
    /**
     * Assigned in initializeSettings and re-read after the metric toggle. Reading it before the
     * first assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var scorecardSettingsWrapper: DataStoreRepository.ScorecardSettingsWrapper
    private var player: Player? = null
    /**
     * Holds the inverse of the stored rating-prompt-disabled flag and drives the
     * ask-to-rate-courses switch.
     */
    private var isSayTeeOrderEnabled: Boolean = true
    /**
     * Holds the inverse of the stored conditions-prompt-disabled flag and drives the
     * ask-to-update-conditions switch.
     */
    private var isSolraVelEnabled: Boolean = true
    private var isLocationEnabled: Boolean = false
    /**
     * Stores the latest Garmin update-available value, which is published as
     * isGarminUpdateAvailable.
     */
    private var isStatsEnabled: Boolean = false
    /**
     * Only initializeSettings sets this to true, after the lateinit settings are assigned. The
     * Garmin collector checks it so it does not build a state too early.
     */
    private var isNotificationsEnabled: Boolean = false
    /**
     * Non-null only while the theme dialog is open.
     */
    private var themeSelectorDialogState: ThemeSelectorDialogState? = null
    private var solraVelBottomSheetState: SolraVelBottomSheetState? = null
    private var locationPermissionType: LocationPermissionType = LocationPermissionType.NONE
    private var accountRequiredState: AccountRequiredState? = null

    /**
     * The tracker must be a MixpanelAnalytics, or the cast in this block throws.
     */
    init {
        // The load and the Garmin collection run concurrently. Both touch the fields only on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main) { initializeSettings() }
        viewModelScope.launch(Dispatchers.IO) { collectGarminState() }
        (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewSettings)
    }

    /** Reads every setting the screen shows, then publishes the first state. */
    private suspend fun initializeSettings() {
        // Each read suspends in turn, and the state is published only after all of them finish, so
        // the screen shows Loading until then.
        darkModeSelection = dataStoreRepository.getDarkModeSelection(contextWrapper.context)
        scorecardSettingsWrapper = dataStoreRepository.getScorecardSettingsWrapper()
        player = playerRepository.getMainPlayer()
        isSayTeeOrderEnabled = !dataStoreRepository.getIsRatingPromptDisabled()
        isSolraVelEnabled = !dataStoreRepository.getIsConditionsPromptDisabled()
        locationPermissionType = permissionHandler.locationPermissionType
        // Only PRECISE counts as enabled. Any other permission type, NONE included, leaves the
        // location switch off.
        isLocationEnabled = locationPermissionType == LocationPermissionType.PRECISE
        isNotificationsEnabled = true
        stateHolder.value = buildUiState()
    }

    /** Keeps the Garmin update flag; the screen is rebuilt once the settings are loaded. */
    private suspend fun collectGarminState() {
        garminDeviceManager.updateAvailableFlow.collect { updateAvailable ->
            withContext(Dispatchers.Main) {
                isStatsEnabled = updateAvailable
                // If a Garmin value arrives before the load finishes, it is only stored. The build
                // at the end of initializeSettings then includes it.
                if (isNotificationsEnabled) stateHolder.value = buildUiState()
            }
        }
    }

    /**
     * Builds everything from the fields alone, with no I/O, so any handler can call it right after
     * changing a field.
     */
    private fun buildUiState(): ContentState<SettingsScreenState> {
        val themeRowState = ChevronButtonRowState(
            titleRes = R.string.text_app_theme,
            subtitleRes = when (darkModeSelection) {
                DataStoreRepository.DarkModeSelection.DARK -> R.string.text_app_theme_dark
                DataStoreRepository.DarkModeSelection.LIGHT -> R.string.text_app_theme_light
                DataStoreRepository.DarkModeSelection.SYSTEM -> R.string.text_app_theme_system
            }
        )

        val settingsWrapper = scorecardSettingsWrapper
        val useMetricState = SwitchRowState(
            labelRes = R.string.settings_screen_toggle_use_metric,
            isChecked = settingsWrapper.useMetric
        )
        // The imperial hole-distance row exists only while metric is on. When useMetric is false,
        // the screen receives null for it.
        val switchRowState = if (settingsWrapper.useMetric) {
            SwitchRowState(
                labelRes = R.string.settings_screen_toggle_use_imperial_measurements_hole_distances,
                isChecked = settingsWrapper.useImperialHoleDistances
            )
        } else {
            null
        }
        val askToRateCoursesState = SwitchRowState(
            labelRes = R.string.settings_screen_toggle_ask_to_rate_courses,
            isChecked = isSayTeeOrderEnabled,
        )
        val askToUpdateConditionsState = SwitchRowState(
            labelRes = R.string.settings_screen_toggle_ask_to_update_course_conditions,
            isChecked = isSolraVelEnabled,
        )
        val sayTeeOrderState = SwitchRowState(
            labelRes = R.string.settings_screen_toggle_use_map_rounds,
            isChecked = settingsWrapper.announceTeeOrder
        )
        val solraVelState = SwitchRowState(
            labelRes = R.string.settings_screen_toggle_location,
            isChecked = isLocationEnabled,
        )
        // The switch is checked unless a player is loaded whose statsTrackingDefault is false.
        // With no player it is true; with a player whose default is false it is false.
        val statsToggleState = SwitchRowState(
            labelRes = R.string.settings_screen_toggle_stats_opt_out,
            isChecked = !(player != null && player?.statsTrackingDefault == false)
        )
        // With no player loaded, null never equals ACTIVITY, so the switch is off.
        val defaultToActivityModeState = SwitchRowState(
            labelRes = R.string.settings_default_to_activity_mode_toggle,
            isChecked = player?.scoringModeDefault == ScoringMode.ACTIVITY
        )
        val settingsScreenState = SettingsScreenState(
            themeChevronRowState = themeRowState,
            useMetricSwitchSettingState = useMetricState,
            useImperialForHoleDistancesState = switchRowState,
            askToRateCoursesState = askToRateCoursesState,
            askToUpdateConditionsState = askToUpdateConditionsState,
            sayTeeOrderState = sayTeeOrderState,
            solraVelState = solraVelState,
            statsToggleState = statsToggleState,
            isGarminUpdateAvailable = isStatsEnabled,
            themeSelectorDialogState = themeSelectorDialogState,
            defaultToActivityModeState = defaultToActivityModeState,
            solraVelBottomSheetState = solraVelBottomSheetState,
        )
        return ContentState(
            content = settingsScreenState,
            accountRequiredState = accountRequiredState,
        )
    }

    /** The units switch: stored, then the screen is rebuilt from the stored scorecard settings. */
    fun onGarminWatchClicked() = eventBus.send(GarminEvent)

    /** The theme row opens the theme dialog on the stored theme; a choice is stored and closes it. */
    fun onThemeClicked() {
        themeSelectorDialogState = ThemeSelectorDialogState(darkModeSelection)
        stateHolder.value = buildUiState()
    }

    fun onThemeSelected(selection: DataStoreRepository.DarkModeSelection) {
        // The field is updated only after the DataStore write returns. The dialog is then closed
        // and the state rebuilt through onThemeSelectorDialogDismissed.
        viewModelScope.launch(Dispatchers.Main) {
            dataStoreRepository.saveDarkModeSelection(selection)
            darkModeSelection = selection
            onThemeSelectorDialogDismissed()
        }
    }

    fun onThemeSelectorDialogDismissed() {
        themeSelectorDialogState = null
        stateHolder.value = buildUiState()
    }

    fun onBushnellTellaRixClicked() = eventBus.send(TellaRixEvent)

    fun onUseMetricChanged(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // The whole wrapper is re-read from storage rather than only useMetric being set in
            // memory. On rebuild, turning metric off also drops the imperial row.
            dataStoreRepository.saveShouldUseMetricSystem(enabled)
            scorecardSettingsWrapper = dataStoreRepository.getScorecardSettingsWrapper()
            stateHolder.value = buildUiState()
        }
    }

    fun onAskToRateCourseChanged(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // The value is stored inverted, so enabling the prompt saves disabled = false.
            dataStoreRepository.saveIsRatingPromptDisabled(!enabled)
            isSayTeeOrderEnabled = enabled
            stateHolder.value = buildUiState()
        }
    }

    fun onAskToUpdateConditionsChanged(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // Same inverted storage as the rating prompt: for example, enabled = true saves
            // disabled = false.
            dataStoreRepository.saveIsConditionsPromptDisabled(!enabled)
            isSolraVelEnabled = enabled
            stateHolder.value = buildUiState()
        }
    }
}
