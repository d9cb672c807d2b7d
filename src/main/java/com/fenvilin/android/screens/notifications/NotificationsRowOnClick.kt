/*
 * On a row click, calls a(9) on the store viewed as A0.b_2, then passes the item's id to onClick.
 */
package com.fenvilin.android.screens.notifications

import model.NotificationRowItem

private class NotificationsRowOnClick(
    private val store: A0.a_2,
    private val onClick: (String) -> Unit,
    private val item: NotificationRowItem
) {
    operator fun invoke() {
        (store as A0.b_2).a(9)
        val uuid = item.id
        onClick(uuid)
    }
}
