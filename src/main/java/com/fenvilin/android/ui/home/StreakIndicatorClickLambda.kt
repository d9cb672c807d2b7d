/*
 * Forwards each invocation directly to the wrapped click callback.
 */
package com.fenvilin.android.ui.home

internal class StreakIndicatorClickLambda(private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
