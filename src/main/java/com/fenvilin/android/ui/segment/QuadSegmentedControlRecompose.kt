/*
 * Serves as a recompose callback that calls QuadSegmentedControl again with the model, selection
 * callback, modifier and bitmasks captured at construction.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import segmentcontrols.QuadSegmentedControlModel

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class QuadSegmentedControlRecompose(
  private val model: QuadSegmentedControlModel,
  private val onSelect: (QuadSegmentedControlState.Option) -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is not used. The stored changed mask is passed with bit 0 set, and
    // defaults is passed unchanged.
    QuadSegmentedControl(model, onSelect, modifier, composer, updateChangedFlags(changed or
        0b0001), defaults)
  }
}
