/*
 * Click handler that passes the profile's userId to the callback, whereas the header action
 * handler passes the username.
 */
package com.fenvilin.android.ui.home.communityScorecard

import kotlin.jvm.internal.Lambda
import scorecard.ScorecardHeader

internal class ProfileImageWithBadgeClickLambda(
    val onClick: (String) -> Unit,
    val profile: ScorecardHeader,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onClick(profile.userId)
    }
}
