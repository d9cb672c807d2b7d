package com.fenvilin.android.ui.scorecard.creation.finalize

import app.scorecard.ui3.DragStyle

internal class PlayerTeamItemType(
    private val items: MutableList<DragStyle>
) : (Int) -> Any? {
    /**
     * Every index yields null, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is read for its bounds check only; no content type is used.
        items[index]
        return null
    }
}
