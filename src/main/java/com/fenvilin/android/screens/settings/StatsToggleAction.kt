/*
 * Hands the new stats toggle value to onStatsToggleChanged in an IO coroutine tied to the view
 * model's scope.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import coroutines.CoroutineLauncher
import dispatchers.IoDispatcher
import lifecycle.ViewModelScopes

internal class StatsToggleAction(private val receiver: SettingsViewModel) : ValueCallback<Boolean> {
    override fun invoke(newValue: Boolean) {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(receiver), IoDispatcher.INSTANCE) {
            onStatsToggleChanged(receiver, newValue)
        }
    }
}
