/*
 * Another empty callback that receives a community connection and returns at once without any
 * effect.
 */
package com.fenvilin.android.ui.community.connections

import app.community.CommunityConnection

internal object CommunityFollowRequestsSectionNoOpTwo : (CommunityConnection) -> Unit {
    override fun invoke(it: CommunityConnection) {
        return
    }
}
