/*
 * Converts a checked toggle into a call of onCountAndCheckedChange with the count read from
 * countState at call time.
 */
package com.fenvilin.android.ui.discs

import db.DiscRowState
import kotlin.jvm.internal.Lambda

private class DiscRowCountAndCheckedChange(
    val onCountAndCheckedChange: (Int?, Boolean) -> Unit,
    val countState: DiscRowState,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The count may be null and is passed on as it is.
        onCountAndCheckedChange(countState.count, checked)
    }
}
