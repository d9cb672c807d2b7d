/*
 * Passes a HeaderItemsObserver built around the same ball into ball.a.
 */
package com.fenvilin.android.screens.stats

import re.b_2

internal object HeaderSetup : (b_2) -> Unit {
    override fun invoke(ball: b_2) {
        ball.a(HeaderItemsObserver(ball))
    }
}
