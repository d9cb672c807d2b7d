/*
 * A no-argument function that, when invoked, sends MAP_MANAGER to the captured onSelection
 * callback, so a click reports that choice.
 */
package com.fenvilin.android.ui.dialogs

import kotlin.jvm.internal.Lambda

internal class SmartMapManagerSelection(
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit
) : Lambda<Unit>(0), () -> Unit {

   override fun invoke() {
      val selection = CourseLayoutEditOptionsDialogState.Selection.MAP_MANAGER
      onSelection(selection)
   }
}
