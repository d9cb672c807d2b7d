/*
 * Keeps every argument of a CommunityScorecardHeader call, including its four callbacks and its
 * modifier, and replays that call with the composer it is given. The flags argument is ignored;
 * j.N receives the saved changed value with its lowest bit forced on.
 */
package com.fenvilin.android.ui.home.communityScorecard

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import scorecard.ScorecardHeader

internal class CommunityScorecardHeaderLambda(
    val header: ScorecardHeader,
    val onProfileClick: (String) -> Unit,
    val onMenuClick: (String) -> Unit,
    val onFollowClick: (String) -> Unit,
    val onDismiss: () -> Unit,
    val modifier: n_2,
    val changed: Int,
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        CommunityScorecardHeader(header, onProfileClick, onMenuClick, onFollowClick, onDismiss, modifier, composer, j.N(changed or 1))
    }
}
