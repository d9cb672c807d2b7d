/*
 * Forwards the Boolean checked state unchanged to the wrapped onCheckedChange callback, as a
 * one-argument Lambda.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import kotlin.jvm.internal.Lambda

internal class ProfileStatsToggleCheckedChange(
    private val onCheckedChange: (Boolean) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = onCheckedChange(isChecked)
}
