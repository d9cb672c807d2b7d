/*
 * Forwards header.clickTarget to onClick only when it is non-null, so a null target makes the
 * click do nothing.
 */
package com.fenvilin.android.ui.scorecard.scores

import scoremodels.OverviewHeaderUi

private class PlayerOverviewSectionHeaderRowClick(
    private val header: OverviewHeaderUi,
    private val onClick: Function1<String, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        header.clickTarget?.let { onClick(it) }
    }
}
