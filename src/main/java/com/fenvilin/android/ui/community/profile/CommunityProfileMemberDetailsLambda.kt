/*
 * Captures member details and a modifier so CommunityProfileMemberDetails can be handed over as a
 * composable value and composed later.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.MemberDetails

internal class CommunityProfileMemberDetailsLambda(
    private val details: MemberDetails,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommunityProfileMemberDetails(details, modifier)
    }
}
