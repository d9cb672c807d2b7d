/*
 * Sets the captured Boolean state to true when invoked, acting as a no-argument callback.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.MutableState

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class StartingScoresRowTrue(
  private val state: MutableState<Boolean>
) : () -> Unit {
  override fun invoke(): Unit {
    val target = state
    target.value = true
  }
}
