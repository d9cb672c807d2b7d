/*
 * Holds every argument of one DiscRow call, including the enabled flag and the changed and
 * defaults masks, so invoking it with a Composer calls DiscRow again with the same values.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscRowState
import kotlin.jvm.internal.Lambda

private class DiscRowContent(
    val modifier: Modifier,
    val countState: DiscRowState,
    val onCountAndCheckedChange: (Int?, Boolean) -> Unit,
    val onCountChange: (Int?) -> Unit,
    val onAction: (Int?) -> Unit,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The runtime's force value is ignored; changed is ORed with 1 and passed through
        // updateChangedFlags, while defaults goes through untouched.
        DiscRow(
            modifier,
            countState,
            onCountAndCheckedChange,
            onCountChange,
            onAction,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
