/*
 * Serves as a recompose callback that calls ScoringEventDetailsRow again with the details,
 * modifier and defaults mask it captured.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import scoringevents.ScoringEventDetails

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class ScoringEventDetailsRowRecompose(
  private val details: ScoringEventDetails,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is not read. The stored changed flags are passed on with their low bit
    // set, and defaults is passed as it was.
    ScoringEventDetailsRow(details, modifier, composer, updateChangedFlags(changed or 0b0001), defaults)
  }
}
