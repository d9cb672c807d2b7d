/*
 * A no-argument function that, when invoked, sends UPDATE_TARGET_POSITIONS to the captured
 * onSelection callback, so a click reports that choice.
 */
package com.fenvilin.android.ui.dialogs

import kotlin.jvm.internal.Lambda

internal class SmartTargetPositionsSelection(
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit
) : Lambda<Unit>(0), () -> Unit {

   override fun invoke() {
      val selection = CourseLayoutEditOptionsDialogState.Selection.UPDATE_TARGET_POSITIONS
      onSelection(selection)
   }
}
