/*
 * Stores a flags value and a selection callback, so that SmartLayoutButtons can be called again
 * later through a two-argument function of composer and int.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags

internal class SmartLayoutButtonsContent(
   @JvmField val changedFlags: Int,
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

   // Recomposes the smart layout buttons with the captured flags.
   override fun invoke(composer: d_2, changed: Int) {
      // Bit 0 is set before the update, so a stored value of 6 becomes 7.
      val flags = ChangedFlags.update(changedFlags or 1)
      SmartLayoutButtons(onSelection, composer, flags)
   }
}
