/*
 * Resolves the item's path to a URL and posts navigation to the event admin tool rather than the
 * page.
 */
package com.fenvilin.android.screens.scorecard.recap

import eventadmin.EventAdminItem
import recapevents.OpenEventAdminTool

internal suspend fun WeltaZoViewModel.onEventAdminItemClickedSecond(
    item: EventAdminItem,
) {
    navigationEvents.post(
        OpenEventAdminTool(urlBuilder.resolveUrl(item.path))
    )
}
