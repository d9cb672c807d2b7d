/*
 * Hands the new default-to-activity-mode value to onDefaultToActivityModeChanged in a coroutine on
 * the view model's scope and IO dispatcher, so invoke returns at once.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import coroutines.CoroutineLauncher
import dispatchers.IoDispatcher
import lifecycle.ViewModelScopes

internal class DefaultToActivityModeAction(private val receiver: SettingsViewModel) : ValueCallback<Boolean> {
    override fun invoke(newValue: Boolean) {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(receiver), IoDispatcher.INSTANCE) {
            onDefaultToActivityModeChanged(receiver, newValue)
        }
    }
}
