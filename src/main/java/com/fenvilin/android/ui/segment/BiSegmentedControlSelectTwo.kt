/*
 * Calls the stored selection callback with Option.TWO, turning it into a no-argument click
 * handler.
 */
package com.fenvilin.android.ui.segment

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class BiSegmentedControlSelectTwo(
  private val onSelect: Function1<BiSegmentedControlState.Option, Unit>
) : () -> Unit {
  override fun invoke(): Unit {
    val select = onSelect
    select(BiSegmentedControlState.Option.TWO)
  }
}
