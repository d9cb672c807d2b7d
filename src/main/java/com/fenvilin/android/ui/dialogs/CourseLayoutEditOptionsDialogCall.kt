/*
 * Captures every argument of CourseLayoutEditOptionsDialog plus its flags. Invoking this
 * two-argument function with a composer calls the dialog again with the same state, callbacks and
 * modifier.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import layoutstate.LayoutEditOptionsState
import recompose.ChangedFlags
import ui.UiModifier

internal class CourseLayoutEditOptionsDialogCall(
   @JvmField val state: LayoutEditOptionsState,
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit,
   @JvmField val onCancel: () -> Unit,
   @JvmField val modifier: UiModifier,
   @JvmField val changedFlags: Int
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

   // Recomposes the whole dialog with the captured arguments.
   override fun invoke(composer: d_2, changed: Int) {
      // Bit 0 is set before the update, so a stored value of 0 becomes 1.
      val flags = ChangedFlags.update(changedFlags or 1)
      val onCancel = this.onCancel
      val onSelection = this.onSelection
      CourseLayoutEditOptionsDialog(state, onSelection, onCancel, modifier, composer, flags)
   }
}
