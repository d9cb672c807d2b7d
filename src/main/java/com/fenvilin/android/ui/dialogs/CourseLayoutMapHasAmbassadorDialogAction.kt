/*
 * Function object that forwards every call to its wrapped callback, unchanged.
 */
package com.fenvilin.android.ui.dialogs

internal class CourseLayoutMapHasAmbassadorDialogAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
