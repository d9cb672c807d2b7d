/*
 * Replays one call to ScoreDistributionBar with the captured distribution and modifier whenever it
 * is invoked with a Composer.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import statsmodel.ScoreDistribution

internal class ScoreDistributionBarLambda(
    val distribution: ScoreDistribution,
    val modifier: Modifier,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The integer argument is ignored. changedFlags gets its lowest bit set, which forces the
     * re-run, before it passes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, i: Int) {
        ScoreDistributionBar(distribution, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
