package com.fenvilin.android.ui.community.reactions

import app.community.CommunityConnection as ConnectionModel

/**
 * Accepts a connection and ignores it, for a row callback this list does not act on.
 */
internal object CommunityNicedByListConnectionNoOp : Function1<ConnectionModel, Unit> {
    override fun invoke(
        connection: ConnectionModel,
    ) = Unit
}
