/*
 * Serves as a recompose callback that calls StartingScoresRow again with the state and content it
 * captured when it was built.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import startingscores.StartingScoresState

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class StartingScoresRowRecompose(
  private val state: StartingScoresState,
  private val content: @Composable () -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is not read. Only the stored changed flags go on, with their low bit set.
    StartingScoresRow(state, content, composer, updateChangedFlags(changed or 0b0001))
  }
}
