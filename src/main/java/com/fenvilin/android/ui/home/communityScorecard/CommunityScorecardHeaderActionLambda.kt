/*
 * Click handler that passes the header's username, not its userId, to the stored callback when it
 * is invoked with no arguments.
 */
package com.fenvilin.android.ui.home.communityScorecard

import kotlin.jvm.internal.Lambda
import scorecard.ScorecardHeader

internal class CommunityScorecardHeaderActionLambda(
    val onClick: (String) -> Unit,
    val header: ScorecardHeader,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onClick(header.username)
    }
}
