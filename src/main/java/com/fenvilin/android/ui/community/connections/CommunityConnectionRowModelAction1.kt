/*
 * Binds a connection row to a model callback, so a no-argument action passes the row's full
 * connection.
 */
package com.fenvilin.android.ui.community.connections

import app.community.CommunityConnection

private class CommunityConnectionRowModelAction(
    val onAction: (CommunityConnection) -> Unit,
    val row: CommunityConnectionRowState

) : Function0<Unit> {
    /**
     * The callback receives the whole connection rather than its id, which matches the accept and
     * decline handlers.
     */
    override fun invoke(): Unit =
        onAction(row.connection)
}
