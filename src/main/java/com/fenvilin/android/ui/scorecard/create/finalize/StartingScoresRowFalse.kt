/*
 * Sets the captured Boolean state to false when invoked, so it can be passed anywhere a
 * no-argument callback is expected.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.MutableState

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class StartingScoresRowFalse(
  private val state: MutableState<Boolean>
) : () -> Unit {
  override fun invoke(): Unit {
    val target = state
    target.value = false
  }
}
