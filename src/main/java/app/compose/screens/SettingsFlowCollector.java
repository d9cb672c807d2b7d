/*
 * Feeds values emitted by a flow into a SettingsViewModel, and the type set at construction picks
 * what happens. Type 0 offers the value, as a PlayersUiState, to the view model's state holder.
 * Any other type stores a Boolean as isStatsEnabled and rebuilds the UI state only while
 * isNotificationsEnabled is true.
 */
package app.compose.screens;

import flow.ValueCollector;

import async.ResumeHandle;

import screen.state.PlayersUiState;

import com.fenvilin.android.screens.settings.SettingsViewModel;

import kotlin.Unit;

public final class SettingsFlowCollector implements ValueCollector {
    // Selects which flow this collector handles.
    public final int type;
    public final SettingsViewModel screen;

    public SettingsFlowCollector(SettingsViewModel settingsViewModel, int i) {
        this.type = i;
        this.screen = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, ResumeHandle continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SettingsViewModel settingsViewModel = this.screen;
        switch (i) {
            case 0:
                PlayersUiState playersUiState = (PlayersUiState) obj;
                settingsViewModel.stateHolder.offer(playersUiState);
                break;
            default:
                // Every type other than 0 lands here, for example 1 or 5, and the value must be a
                // Boolean or the cast throws.
                settingsViewModel.isStatsEnabled = ((Boolean) obj).booleanValue();
                if (settingsViewModel.isNotificationsEnabled) {
                    // The stored flag changes even when notifications are off; it then only
                    // reaches the UI at the next rebuild.
                    settingsViewModel.stateHolder.update(settingsViewModel.buildUiState());
                    break;
                }
                break;
        }
        // Returns Unit right away without using the continuation.
        return unit;
    }
}
