/*
 * Shows a notification row's thumbnail as a 32 dp player avatar. The item's thumbnail URL is
 * wrapped in ThumbnailImageUrl before it goes to PlayerComposables.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.player.PlayerComposables
import image.ThumbnailImageUrl
import model.NotificationRowItem

private class NotificationsRowThumbnailContent(
    private val item: NotificationRowItem
) {
    @Composable
    fun BoxScope.Content() {
        PlayerComposables.PlayerAvatar(ThumbnailImageUrl(item.thumbnailUrl), 32.dp)
    }
}
