package com.fenvilin.android.ui.community.connections

import app.community.CommunityConnection as ConnectionModel

/**
 * Ignores its argument; fills a second card callback this section doesn't act on.
 */
internal object CommunityFollowRequestsSectionNoOpTwo : (ConnectionModel) -> Unit {
    override fun invoke(it: ConnectionModel) {
        return
    }
}
