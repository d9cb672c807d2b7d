/*
 * Wraps onDismiss as a function object that calls it on every invoke.
 */
package com.fenvilin.android.screens.course.layouts.update

internal class DialogDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
