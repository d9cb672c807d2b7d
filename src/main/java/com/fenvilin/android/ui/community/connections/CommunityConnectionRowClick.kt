/*
 * Turns a click on a connection row into a call that receives that row's id.
 */
package com.fenvilin.android.ui.community.connections

private class CommunityConnectionRowClick(
    val onClick: (String) -> Unit,
    val row: CommunityConnectionRowState
) : Function0<Unit> {


    /**
     * The id is read from the captured row when the call runs.
     */
    override fun invoke() =
        onClick(row.id)

}
