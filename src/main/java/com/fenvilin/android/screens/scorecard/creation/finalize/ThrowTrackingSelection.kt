/*
 * Applies a throw tracking choice. It starts OnThrowTrackingOptionSelected on the IO dispatcher
 * with the option passed in directly, then stores the option and republishes state without waiting
 * for that work.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.datastore.settings.SettingsDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ThrowTrackingSelection(private val receiver: FinalizeScorecardViewModel) : (SettingsDataStore.ThrowTrackingOption) -> Unit {
    override fun invoke(option: SettingsDataStore.ThrowTrackingOption) {
        receiver.viewModelScope.launch(Dispatchers.IO, block = OnThrowTrackingOptionSelected(receiver, option))
        receiver.throwTrackingOption = option
        receiver.updateState()
    }
}
