/*
 * Saves the chosen dark-mode selection through onThemeSelected in a coroutine on the view model's
 * scope, with no dispatcher given. It then clears darkModeSelection and pushes a rebuilt state at
 * once, without waiting for that coroutine.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import com.fenvilin.android.data.datastore.DataStoreRepository
import coroutines.CoroutineLauncher
import lifecycle.ViewModelScopes

internal class ThemeSelectedAction(private val receiver: SettingsViewModel) : ValueCallback<DataStoreRepository.DarkModeSelection> {
    override fun invoke(newValue: DataStoreRepository.DarkModeSelection) {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(receiver)) {
            onThemeSelected(receiver, newValue)
        }
        receiver.darkModeSelection = null
        receiver.stateHolder.setValue(receiver.buildUiState())
    }
}
