/*
 * Calls onCountChange with countState's count as read at the time of the call, which may be null.
 */
package com.fenvilin.android.ui.discs

import db.DiscRowState
import kotlin.jvm.internal.Lambda

private class DiscRowCountChange(
    val onCountChange: (Int?) -> Unit,
    val countState: DiscRowState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onCountChange(countState.count)
    }
}
