/*
 * Calls the stored selection callback with Option.ONE, turning it into a no-argument click
 * handler.
 */
package com.fenvilin.android.ui.segment

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class BiSegmentedControlSelectOne(
  private val onSelect: Function1<BiSegmentedControlState.Option, Unit>
) : () -> Unit {
  override fun invoke(): Unit {
    val select = onSelect
    select(BiSegmentedControlState.Option.ONE)
  }
}
