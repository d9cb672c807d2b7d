/*
 * Shares a player rating image paired with the current player, then logs the share tap with
 * whether player ratings are visible.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ShareImageWithPlayer
import android.graphics.Bitmap
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import app.analytics.EventDetailField
import app.analytics.TapSharePlayerRating

private fun ProfileViewModel.sharePlayerRatingImage(image: Bitmap) {
    // Requires player to be set; a null player throws before the event is sent or tracked.
    events.send(ShareImageWithPlayer(player = player!!, image = image))
    val mixpanel = analytics as MixpanelAnalytics
    mixpanel.trackEvent(
        TapSharePlayerRating,
        listOf(EventDetailField(mixpanel.profileInfo.isPlayerRatingsVisible(), 9))
    )
}
