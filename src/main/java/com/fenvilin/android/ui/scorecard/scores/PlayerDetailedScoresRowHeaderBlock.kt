/*
 * Replays PlayerDetailedScoresRowHeader with the captured header and modifier on the given
 * Composer; the stored flags are ORed with 1 before forwarding, so 0 becomes 1.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.play_billing.n_2

private class PlayerDetailedScoresRowHeaderBlock(
    private val header: n_2,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        PlayerDetailedScoresRowHeader(header, modifier, p1, changedInternal)
    }
}
