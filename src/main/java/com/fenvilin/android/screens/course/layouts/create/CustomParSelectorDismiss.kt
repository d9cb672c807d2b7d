/*
 * Wraps onDismiss as a no-argument function that forwards each call.
 */
package com.fenvilin.android.screens.course.layouts.create

internal class CustomParSelectorDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
