/*
 * Resolves the admin sheet item's path into a full URL and posts it as an OpenUrlEvent for
 * navigation to open.
 */
package com.fenvilin.android.screens.scorecard.scoring

import common.OpenUrlEvent
import events.EventAdminSheetItem

private suspend fun ScoringViewModel.onEventAdminSheetItemClicked22(item: EventAdminSheetItem) {
    navigationEvents.post(
        OpenUrlEvent(
            url = fenviLinUrlBuilder.resolveUrl(item.path)
        )
    )
}
