/*
 * A no-argument function that runs the captured action each time it is invoked.
 */
package com.fenvilin.android.ui.dialogs

import kotlin.jvm.internal.Lambda

internal class MapEditMapDialogClick(
   @JvmField val action: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

   override fun invoke() {
      action()
   }
}
