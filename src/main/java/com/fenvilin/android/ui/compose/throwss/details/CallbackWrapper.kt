/*
 * Forwards each invocation directly to the wrapped callback and returns its Unit.
 */
package com.fenvilin.android.ui.compose.throwss.details

internal class CallbackWrapper(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() = run { callback() }
}
