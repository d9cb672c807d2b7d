/*
 * Calls the stored selection callback with Option.FIVE, so it works as a no-argument click
 * handler.
 */
package com.fenvilin.android.ui.segment

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class FiveSegmentedControlSelectFive(
  private val onSelect: Function1<FiveSegmentedControlState.Option, Unit>
) : () -> Unit {
  override fun invoke(): Unit {
    val select = onSelect
    select(FiveSegmentedControlState.Option.FIVE)
  }
}
