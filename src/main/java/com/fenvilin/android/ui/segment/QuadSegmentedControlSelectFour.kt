/*
 * Calls the stored selection callback with Option.FOUR, so it works as a no-argument click
 * handler.
 */
package com.fenvilin.android.ui.segment

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class QuadSegmentedControlSelectFour(
  private val onSelect: Function1<QuadSegmentedControlState.Option, Unit>
) : () -> Unit {
  override fun invoke(): Unit {
    val select = onSelect
    select(QuadSegmentedControlState.Option.FOUR)
  }
}
