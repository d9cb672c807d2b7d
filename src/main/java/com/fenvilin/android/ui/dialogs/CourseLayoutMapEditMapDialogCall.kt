/*
 * Captures the map dialog's three callbacks and its flags. Invoking this two-argument function
 * with a composer calls CourseLayoutMapEditMapDialog again with the same callbacks.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags

internal class CourseLayoutMapEditMapDialogCall(
   @JvmField val changedFlags: Int,
   @JvmField val onCancel: () -> Unit,
   @JvmField val onFineTuneGps: () -> Unit,
   @JvmField val onVisitMapManager: () -> Unit
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

   // Recomposes the whole dialog with the captured arguments.
   override fun invoke(composer: d_2, changed: Int) {
      // Bit 0 is set before the update, so a stored value of 4 becomes 5.
      val flags = ChangedFlags.update(changedFlags or 1)
      val onFineTuneGps = this.onFineTuneGps
      val onVisitMapManager = this.onVisitMapManager
      CourseLayoutMapEditMapDialog(onCancel, onFineTuneGps, onVisitMapManager, composer, flags)
   }
}
