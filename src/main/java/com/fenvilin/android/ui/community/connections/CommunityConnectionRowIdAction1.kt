/*
 * Binds a connection row to an id callback, so a no-argument action passes that row's id.
 */
package com.fenvilin.android.ui.community.connections

private class CommunityConnectionRowIdAction(
    val onAction: (String) -> Unit,
    val row: CommunityConnectionRowState

) : Function0<Unit> {

    override fun invoke(): Unit = onAction(row.id)

}
