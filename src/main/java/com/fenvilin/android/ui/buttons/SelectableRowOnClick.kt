/*
 * Function object that forwards each invocation straight to the wrapped click lambda.
 */
package com.fenvilin.android.ui.buttons

internal class SelectableRowOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
