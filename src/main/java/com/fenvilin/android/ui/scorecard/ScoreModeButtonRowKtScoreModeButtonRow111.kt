/*
 * Forwards each invocation to the captured onClick once, with no arguments and no other effect.
 */
package com.fenvilin.android.ui.scorecard

import kotlin.jvm.internal.Lambda

internal class ScoreModeButtonRowKtScoreModeButtonRow111(
    val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
