/*
 * Takes a community connection and does nothing with it, acting as an empty callback.
 */
package com.fenvilin.android.ui.community.connections

import app.community.CommunityConnection

internal object CommunityFollowRequestsSectionNoOpOne : (CommunityConnection) -> Unit {
    override fun invoke(it: CommunityConnection) {
        return
    }
}
