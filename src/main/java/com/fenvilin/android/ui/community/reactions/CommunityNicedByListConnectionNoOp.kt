/*
 * Accepts a community connection and does nothing, filling a required row callback.
 */
package com.fenvilin.android.ui.community.reactions

import app.community.CommunityConnection

internal object CommunityNicedByListConnectionNoOp : Function1<CommunityConnection, Unit> {
    override fun invoke(
        connection: CommunityConnection,
    ) = Unit
}
