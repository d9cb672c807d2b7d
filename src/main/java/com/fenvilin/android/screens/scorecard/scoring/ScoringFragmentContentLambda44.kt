/*
 * Passes the chosen throw tracking option to onThrowTrackingOptionSelected, launched in the view
 * model's scope on the IO dispatcher; invoke does not wait for it to finish.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.datastore.settings.SettingsDataStore
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda44(val fragment: ScoringFragment) : Lambda<Unit>(1), (SettingsDataStore.ThrowTrackingOption) -> Unit {

  override fun invoke(option: SettingsDataStore.ThrowTrackingOption) {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onThrowTrackingOptionSelected(option)
      }
    }
  }
}
