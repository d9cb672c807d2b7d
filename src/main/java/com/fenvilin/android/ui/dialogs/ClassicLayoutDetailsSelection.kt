/*
 * A no-argument function that, when invoked, sends UPDATE_CLASSIC_LAYOUT_DETAILS to the captured
 * onSelection callback, so a click reports that choice.
 */
package com.fenvilin.android.ui.dialogs

import kotlin.jvm.internal.Lambda

internal class ClassicLayoutDetailsSelection(
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit
) : Lambda<Unit>(0), () -> Unit {

   override fun invoke() {
      val selection = CourseLayoutEditOptionsDialogState.Selection.UPDATE_CLASSIC_LAYOUT_DETAILS
      onSelection(selection)
   }
}
