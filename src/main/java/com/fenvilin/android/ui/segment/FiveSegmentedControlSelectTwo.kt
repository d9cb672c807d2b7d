/*
 * Calls the stored selection callback with Option.TWO, so it works as a no-argument click handler.
 */
package com.fenvilin.android.ui.segment

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class FiveSegmentedControlSelectTwo(
  private val onSelect: Function1<FiveSegmentedControlState.Option, Unit>
) : () -> Unit {
  override fun invoke(): Unit {
    val select = onSelect
    select(FiveSegmentedControlState.Option.TWO)
  }
}
