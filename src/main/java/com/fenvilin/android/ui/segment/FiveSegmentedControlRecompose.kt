/*
 * Serves as a recompose callback that calls FiveSegmentedControl again with the model, selection
 * callback, modifier and bitmasks captured at construction.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import segmentcontrols.FiveSegmentedControlModel

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class FiveSegmentedControlRecompose(
  private val model: FiveSegmentedControlModel,
  private val onSelect: (FiveSegmentedControlState.Option) -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is not used. The stored changed mask is passed with its low bit set, and
    // defaults is passed unchanged.
    FiveSegmentedControl(model, onSelect, modifier, composer, updateChangedFlags(changed or
        0b0001), defaults)
  }
}
