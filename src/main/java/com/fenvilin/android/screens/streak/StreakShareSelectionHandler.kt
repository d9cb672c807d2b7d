/*
 * Handles the choice made in the achievement share dialog. Every choice except CANCEL records a
 * streak-shared analytics event with the home screen as source. SHARE sends the share image as a
 * ShareBitmap event, SAVE writes it to the gallery, and CANCEL drops it. After any choice,
 * shareContent is cleared and onShareClicked is called.
 */
package com.fenvilin.android.screens.streak

import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.screens.actions.AchievementShareDialogState
import app.helpers2.AppUtils
import app.streak.ShareBitmap
import app.analytics.trackStreakShared

internal class StreakShareSelectionHandler(private val receiver: StreakViewModel): (AchievementShareDialogState.Selection) -> Unit {
    override operator fun invoke(value: AchievementShareDialogState.Selection) {
        when(value) {
            AchievementShareDialogState.Selection.CANCEL -> {}
            else -> receiver.analytics.trackStreakShared(receiver.scoringStreak, MixpanelEventSource.HOME_SCREEN)
        }
        when(value) {
            AchievementShareDialogState.Selection.SHARE -> {
                // A null shareImage skips sending here and saving below.
                receiver.shareImage?.let { receiver.sharedState.send(ShareBitmap(bitmap = it)) }
            }
            AchievementShareDialogState.Selection.SAVE -> {
                receiver.shareImage?.let { image -> AppUtils.saveBitmapToGallery(image, receiver.contextWrapper.context, receiver.contextWrapper.context.getString(R.string.stryde_sticker_name)) }
            }
            AchievementShareDialogState.Selection.CANCEL -> {
                receiver.shareImage = null
            }
        }
        // Runs after every choice, CANCEL included.
        receiver.shareContent = null
        receiver.onShareClicked()
    }
}
