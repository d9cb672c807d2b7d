/*
 * Resolves the item's path to a URL and posts navigation to the event admin page.
 */
package com.fenvilin.android.screens.scorecard.recap

import eventadmin.EventAdminItem
import recapevents.OpenEventAdminPage

internal suspend fun WeltaZoViewModel.onEventAdminItemClickedFirst(
    item: EventAdminItem,
) {
    navigationEvents.post(
        OpenEventAdminPage(urlBuilder.resolveUrl(item.path))
    )
}
