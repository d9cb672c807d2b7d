/*
 * A no-argument function that, when invoked, sends FINE_TUNE_GPS to the captured onSelection
 * callback, so a click reports that choice.
 */
package com.fenvilin.android.ui.dialogs

import kotlin.jvm.internal.Lambda

internal class SmartFineTuneGpsSelection(
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit
) : Lambda<Unit>(0), () -> Unit {

   override fun invoke() {
      val selection = CourseLayoutEditOptionsDialogState.Selection.FINE_TUNE_GPS
      onSelection(selection)
   }
}
