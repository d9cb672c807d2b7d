/*
 * Forwards each call to onClick; OutlinedIconButtonBody stores one instance and reuses it.
 */
package com.fenvilin.android.ui.buttons

internal class OutlinedIconButtonClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

}
