/*
 * Stores the icon resource, label, value, modifier and call flags so ActivityMetric can be called
 * again from a (Composer, Int) call.
 */
package com.fenvilin.android.ui.home.communityScorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ActivityMetricLambda(
    private val iconRes: Int,
    private val label: String,
    private val value: Int,
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts ActivityMetric with the force-recompose bit set.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not read, so every rerun uses the stored flags; stored flags of
        // 2 become 3 before updateChangedFlags.
        ActivityMetric(iconRes, label, value, modifier, composer, updateChangedFlags(flags or 1))
    }
}
