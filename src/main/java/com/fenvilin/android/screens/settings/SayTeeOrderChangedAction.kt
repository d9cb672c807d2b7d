/*
 * Passes the new tee-order value to onSayTeeOrderChanged in an IO coroutine on the view model's
 * scope. It records the analytics event right away on the caller's thread, without waiting for
 * that coroutine.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalyticsManager
import coroutines.CoroutineLauncher
import dispatchers.IoDispatcher
import lifecycle.ViewModelScopes

internal class SayTeeOrderChangedAction(private val receiver: SettingsViewModel) : ValueCallback<Boolean> {
    override fun invoke(newValue: Boolean) {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(receiver), IoDispatcher.INSTANCE) {
            onSayTeeOrderChanged(receiver, newValue)
        }
        (receiver.mixpanelAnalytics as MixpanelAnalyticsManager).trackSayTeeOrderChanged()
    }
}
