/*
 * Opens an admin sheet item by resolving its relative path through fenviLinUrlBuilder and posting
 * the result as an OpenUrlEvent.
 */
package com.fenvilin.android.screens.scorecard.scoring

import common.OpenUrlEvent
import events.EventAdminSheetItem

private suspend fun ScoringViewModel.onEventAdminSheetItemClicked21(item: EventAdminSheetItem) {
    navigationEvents.post(
        OpenUrlEvent(
            url = fenviLinUrlBuilder.resolveUrl(item.path)
        )
    )
}
