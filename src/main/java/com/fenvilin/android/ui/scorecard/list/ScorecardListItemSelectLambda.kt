/*
 * Click handler that passes the captured item's id to onSelect on every call.
 */
package com.fenvilin.android.ui.scorecard.list

import kotlin.jvm.functions.Function0

internal class ScorecardListItemSelectLambda(
    val onSelect: (Int?) -> Unit,
    val item: HomeYouItem
) : Function0<Unit> {

    override fun invoke() {
        onSelect.invoke(item.id)
    }
}
