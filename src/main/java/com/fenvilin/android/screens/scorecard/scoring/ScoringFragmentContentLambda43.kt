/*
 * Passes the chosen scoring type to onScoringTypeSelected in a coroutine launched in the view
 * model's scope on the IO dispatcher; invoke does not wait for it to finish.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.datastore.settings.SettingsDataStore
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda43(val fragment: ScoringFragment) : Lambda<Unit>(1), (SettingsDataStore.ScoringType) -> Unit {

  override fun invoke(mode: SettingsDataStore.ScoringType) {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onScoringTypeSelected(mode)
      }
    }
  }
}
