/*
 * Provides a private singleton no-argument function whose invocation does nothing.
 */
package com.fenvilin.android.ui.home

private object EmptyFeedAction1 : Function0<Unit> {
    override fun invoke() = Unit
}
