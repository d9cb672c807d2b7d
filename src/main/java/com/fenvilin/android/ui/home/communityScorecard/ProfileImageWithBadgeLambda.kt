/*
 * Stores the profile, the badge callback and the changed flags of a ProfileImageWithBadge call,
 * and repeats that call on the composer it receives with the lowest changed bit set.
 */
package com.fenvilin.android.ui.home.communityScorecard

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import scorecard.ScorecardHeader

internal class ProfileImageWithBadgeLambda(
    val profile: ScorecardHeader,
    val onBadgeClick: (String) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        ProfileImageWithBadge(profile, onBadgeClick, composer, j.N(changed or 1))
    }
}
