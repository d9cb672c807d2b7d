/*
 * Serves as a recompose callback for BiSegmentedControl. It keeps every argument of the earlier
 * call: model, selection callback, enabled flag, radius, modifier and both bitmasks. It then
 * passes them back so the control redraws with the same inputs.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import segmentcontrols.BiSegmentedControlModel

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class BiSegmentedControlRecompose(
  private val model: BiSegmentedControlModel,
  private val onSelect: (BiSegmentedControlState.Option) -> Unit,
  private val enabled: Boolean,
  private val radius: Dp,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The incoming force value is ignored. Only the stored changed mask is used, with bit 0 set by
    // the or.
    BiSegmentedControl(model,
                       onSelect,
                       enabled,
                       radius,
                       modifier,
                       composer,
                       updateChangedFlags(changed or 0b0001),
                       defaults)
  }
}
