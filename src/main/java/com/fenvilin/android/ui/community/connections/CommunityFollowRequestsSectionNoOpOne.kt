package com.fenvilin.android.ui.community.connections

import app.community.CommunityConnection as ConnectionModel

/**
 * Ignores its argument; fills a card callback this section doesn't act on.
 */
internal object CommunityFollowRequestsSectionNoOpOne : (ConnectionModel) -> Unit {
    override fun invoke(it: ConnectionModel) {
        return
    }
}
