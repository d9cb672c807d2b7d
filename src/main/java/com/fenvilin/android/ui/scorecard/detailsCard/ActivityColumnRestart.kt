/*
 * Re-runs ActivityColumn with the captured icon resource id, title, subtitle and modifier, on the
 * caller's Composer.
 */
package com.fenvilin.android.ui.scorecard.detailsCard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ActivityColumnRestart(val iconResId: Int, val title: String, val subtitle: String, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// Only changedBits, with bit 0 set and run through updateChangedFlags, reaches the call; invoke's
// changed value is dropped.
ActivityColumn(
    this@ActivityColumnRestart.iconResId,
    this@ActivityColumnRestart.title,
    this@ActivityColumnRestart.subtitle,
    this@ActivityColumnRestart.modifier,
    composer,
    updateChangedFlags(this@ActivityColumnRestart.changedBits or 1),
)
    }
}
