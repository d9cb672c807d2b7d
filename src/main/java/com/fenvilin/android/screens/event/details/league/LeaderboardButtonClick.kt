/*
 * Zero-arity Lambda that forwards each invoke to the onClick it was built with.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda

internal class LeaderboardButtonClick(
    val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick()
    }

}
