package com.fenvilin.android.ui.discs

import db.DiscRowState
import kotlin.jvm.internal.Lambda

/**
 * Runs a(9) on dialogHost and then reports the current count from countState to onCountChange.
 */
private class DiscRowCountClick(
    val dialogHost: A0.a_2,
    val onCountChange: (Int?) -> Unit,
    val countState: DiscRowState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (dialogHost as A0.b_2).a(9)
        onCountChange(countState.count)
    }
}
